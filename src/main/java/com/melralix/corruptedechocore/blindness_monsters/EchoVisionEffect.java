/*
 * A mob effect of the beneficial category, with colour 0x0A5C6B, that adds no behaviour of its
 * own.
 */
package com.melralix.corruptedechocore.blindness_monsters;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EchoVisionEffect extends MobEffect {

    public EchoVisionEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x0A5C6B);
    }
}
