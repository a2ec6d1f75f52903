/*
 * Defines a Mob that calls m_6842_(true) and m_21557_(true) and sets f_19794_ on construction,
 * reports MobType.f_21641_, and supplies an attribute builder for f_22276_, f_22279_ and f_22281_.
 */
package com.melralix.corruptedechocore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class GhostEntity extends Mob {

    public GhostEntity(EntityType<? extends Mob> type, Level world) {
        super(type, world);
        this.m_6842_(true);
        this.m_21557_(true);
        this.f_19794_ = true; // Fly through blocks
    }

    public static AttributeSupplier.Builder createGhostAttribute() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 3.0);
    }
    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * Overrides m_8119_ only to call the inherited version, so per-tick behaviour is unchanged.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
    }
}
