/*
 * Humanoid model for the echo spirit that adds nothing of its own; the constructor hands the baked
 * part tree straight to HumanoidModel.
 */
package com.melralix.corruptedechocore.entities.models;

import com.melralix.corruptedechocore.entities.EchoSpiritEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class EchoSpiritModel extends HumanoidModel<EchoSpiritEntity> {

    public EchoSpiritModel(ModelPart root) {
        super(root);
    }
}
