// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/** Named after their runtime fields. */
public class SoundEvents {
    public static final SoundEvent f_215762_ = SoundEvent.m_262824_(new ResourceLocation("f_215762_"));
    public static final Holder.Reference<SoundEvent> f_12210_ = new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("f_12210_")));
}
