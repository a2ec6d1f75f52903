// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** The client: its player and level, ticks and frames. */
public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();
    /**
     * The size is fixed here, whereas the host's window follows the real framebuffer and GUI
     * scale.
     */
    private final Window window = new Window(427, 240);
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public Window m_91268_() { return window; }

    public void execute(Runnable task) { task.run(); }

    /** A client tick: ClientTickEvent START, the level and its entities, then ClientTickEvent END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Only the level ticks between the two events, unlike the host's client tick, which does
        // much more.
        f_91073_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A frame: each entity through its registered renderer, the level stages, then each vanilla overlay's Pre and Post. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderFrame() {
        Camera camera = f_91063_.m_109153_();
        if (f_91074_ != null) camera.position = f_91074_.m_20299_(1.0F);
        Vec3 at = camera.position;
        PoseStack poseStack = new PoseStack();
        for (Entity entity : List.copyOf(f_91073_.entities())) {
            EntityRenderer renderer = renderers.computeIfAbsent(entity.m_6095_(), type -> {
                EntityRendererProvider<?> provider = ModLoader.RENDERERS.get(type);
                return provider == null ? null : provider.create(new EntityRendererProvider.Context());
            });
            if (renderer != null && renderer.m_5523_(entity, new Frustum(), at.f_82479_, at.f_82480_, at.f_82481_)) {
                // Passes a null buffer source and full light, where the host passes its buffer
                // source and the entity's packed light.
                renderer.m_7392_(entity, entity.m_146908_(), 1.0F, poseStack, null, 0xF000F0);
            }
        }
        for (RenderLevelStageEvent.Stage stage : List.of(RenderLevelStageEvent.Stage.AFTER_SKY, RenderLevelStageEvent.Stage.AFTER_PARTICLES)) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, poseStack));
        }
        GuiGraphics graphics = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, graphics, 1.0F, overlay.type()));
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, graphics, 1.0F, overlay.type()));
        }
    }
}
