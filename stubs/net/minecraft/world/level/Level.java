// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.HostLog;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.VanillaGameEvent;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private long gameTime;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Runnable> tickers = new ArrayList<>();
    private final List<GameEventListener> listeners = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    public List<? extends Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    /** addFreshEntity. */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> entities() { return entities; }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        HostLog.show("sound " + sound.m_11660_() + " at " + pos);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        // The host's Level plays nothing here and leaves local sounds to the client level; this
        // stub logs them like m_5594_.
        m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        HostLog.show("particle " + particle + " at " + new Vec3(x, y, z));
    }

    /** isLoaded: within the build height. */
    public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= -64 && pos.m_123342_() < 320; }

    /** getBlockState: air where no block was set. */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * setBlock: false outside the build height or where the same state stands. An EntityBlock gets its block
     * entity, which then gets this level; its ticker runs each tick, and on a server its listener hears game events.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored in this stub; in the host they choose the neighbour updates and
        // client syncs that follow.
        if (!m_46749_(pos) || state.equals(blocks.get(pos))) return false;
        blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.m_142339_(this);
            BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) blockEntity.m_58903_());
            if (ticker != null) tickers.add(() -> ticker.m_155252_(this, pos, state, blockEntity));
            if (this instanceof ServerLevel serverLevel) {
                GameEventListener listener = block.m_214009_(serverLevel, blockEntity);
                if (listener != null) listeners.add(listener);
            }
        }
        return true;
    }

    /** gameEvent: posted on the Forge bus, then, on a server, handed to each listener within its radius. */
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {
        if (!(this instanceof ServerLevel serverLevel)) return;
        // Cancelling this event stops delivery in the host; this stub ignores cancellation and
        // still notifies listeners.
        MinecraftForge.EVENT_BUS.post(new VanillaGameEvent(this, event, pos, context));
        for (GameEventListener listener : List.copyOf(listeners)) {
            listener.m_142460_().m_142502_(this).filter(at -> at.m_82554_(pos) <= listener.m_142078_())
                    .ifPresent(at -> listener.m_214068_(serverLevel, event, context, pos));
        }
    }

    /** One tick of the level: time, block-entity tickers, then each entity. */
    public void tick() {
        gameTime++;
        List.copyOf(tickers).forEach(Runnable::run);
        List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
