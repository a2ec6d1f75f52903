/*
 * Defines a PathfinderMob that calls m_6842_(true) on creation and reports MobType.f_21641_. On
 * each m_8107_ call where its level's f_46443_ is true, it adds one particle at m_20208_(0.5),
 * m_20187_(), m_20262_(0.5).
 */
package com.melralix.corruptedechocore.entities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EchoSpiritEntity extends PathfinderMob {
    public EchoSpiritEntity(EntityType<? extends PathfinderMob> type, Level world) {
        super(type, world);
        this.m_6842_(true); // Invisible
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    public static AttributeSupplier.Builder createEchoSpiritAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public void m_8107_() {
        // super runs first so the inherited update is kept; the particle is then added with zero
        // velocity arguments.
        super.m_8107_();

        Level level = this.m_9236_();
        if (level.f_46443_) {
            level.m_7106_(ParticleTypes.f_123746_, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0, 0, 0);
        }
    }

}
