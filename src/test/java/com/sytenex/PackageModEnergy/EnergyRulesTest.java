/*
 * JUnit tests of LongEnergyStorage and of the generators' push to neighbours. The storage is
 * checked on its own: FE and joule conversion, insert and extract remainders, directions switched
 * off, a strict container index other than 0, and clamping of stored amounts. For the push,
 * placeSink puts a Sink block entity beside a generator in a TestWorld, so which of its two
 * buffers fills shows which capability the generator used. Converters on two sides show the order
 * in which faces are fed.
 */
package com.sytenex.PackageModEnergy;

import static com.sytenex.PackageModEnergy.TestWorld.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.util.LongEnergyStorage;

import mekanism.api.Action;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.junit.jupiter.api.Test;

/** The rules of the energy storage and of the generators' push. */
class EnergyRulesTest {
    private static FloatingLong joules(long amount) {
        return FloatingLong.createConst(amount);
    }

    @Test
    void conversionIsExactBothWays() {
        // One FE is 2.5 J and 1000 J is 400 FE; the round trip returns the same FE both for
        // 100,000 and for Long.MAX_VALUE.
        assertEquals(FloatingLong.createConst(5).multiply(0.5), LongEnergyStorage.feToJoules(1));
        assertEquals(joules(400), LongEnergyStorage.joulesToFe(joules(1000)));
        for (long fe : new long[]{100_000L, Long.MAX_VALUE}) {
            assertEquals(fe, LongEnergyStorage.joulesToFe(LongEnergyStorage.feToJoules(fe)).longValue());
        }
    }

    @Test
    void insertReturnsTheRemainderAndSimulateStoresNothing() {
        // A 100 FE buffer takes 250 J of the 1000 J offered and returns 750 J; SIMULATE reports
        // the same remainder but stores nothing. Once full, all 10 J come back, and extracting 100
        // J removes 40 FE, leaving 60.
        LongEnergyStorage storage = new LongEnergyStorage(100);
        assertEquals(joules(750), storage.insertEnergy(0, joules(1000), Action.SIMULATE));
        assertEquals(0L, storage.getEnergyStoredLong());
        assertEquals(joules(750), storage.insertEnergy(0, joules(1000), Action.EXECUTE));
        assertEquals(100L, storage.getEnergyStoredLong());
        assertEquals(joules(10), storage.insertEnergy(0, joules(10), Action.EXECUTE));
        assertEquals(joules(100), storage.extractEnergy(0, joules(100), Action.EXECUTE));
        assertEquals(60L, storage.getEnergyStoredLong());
    }

    @Test
    void disabledDirectionsAndOtherContainersRefuse() {
        // The two flags are checked by their effect: receiveOnly refuses to extract and
        // extractOnly refuses to receive, through both the Forge and the strict calls.
        LongEnergyStorage receiveOnly = new LongEnergyStorage(1000, true, false);
        receiveOnly.setEnergyStoredLong(500);
        assertEquals(0, receiveOnly.extractEnergy(100, false));
        assertEquals(FloatingLong.ZERO, receiveOnly.extractEnergy(0, joules(100), Action.EXECUTE));
        LongEnergyStorage extractOnly = new LongEnergyStorage(1000, false, true);
        assertEquals(0, extractOnly.receiveEnergy(100, false));
        assertEquals(joules(100), extractOnly.insertEnergy(0, joules(100), Action.EXECUTE));

        // Container index 1 refuses everything: the whole amount comes back, setEnergy there
        // changes nothing, and it reports zero energy and capacity. Index 0 needs (1000 - 500) FE,
        // that is 1250 J.
        assertEquals(joules(100), receiveOnly.insertEnergy(1, joules(100), Action.EXECUTE));
        receiveOnly.setEnergy(1, joules(0));
        assertEquals(FloatingLong.ZERO, receiveOnly.getEnergy(1));
        assertEquals(FloatingLong.ZERO, receiveOnly.getMaxEnergy(1));
        assertEquals(500L, receiveOnly.getEnergyStoredLong());
        assertEquals(joules(1250), receiveOnly.getNeededEnergy(0));
    }

    @Test
    void amountsAreClamped() {
        LongEnergyStorage storage = new LongEnergyStorage(1000);
        // Stored amounts are clamped to 0 and to the capacity; 500 plus Long.MAX_VALUE would
        // overflow a long, yet the result is the capacity 1000.
        storage.setEnergyStoredLong(-5);
        assertEquals(0L, storage.getEnergyStoredLong());
        storage.setEnergyStoredLong(5000);
        assertEquals(1000L, storage.getEnergyStoredLong());
        storage.addEnergyLong(-2000);
        assertEquals(0L, storage.getEnergyStoredLong());
        storage.addEnergyLong(500);
        storage.addEnergyLong(Long.MAX_VALUE);
        assertEquals(1000L, storage.getEnergyStoredLong());

        // Four times Long.MAX_VALUE in joules still stores only Long.MAX_VALUE, and the int views
        // report and hand out Integer.MAX_VALUE.
        LongEnergyStorage huge = new LongEnergyStorage(Long.MAX_VALUE);
        huge.insertEnergy(0, LongEnergyStorage.feToJoules(Long.MAX_VALUE).multiply(4), Action.EXECUTE);
        assertEquals(Long.MAX_VALUE, huge.getEnergyStoredLong());
        assertEquals(Integer.MAX_VALUE, huge.getEnergyStored());
        assertEquals(Integer.MAX_VALUE, huge.extractEnergy(Integer.MAX_VALUE, false));
    }

    /** A neighbour with a Forge buffer and, optionally, a small strict one, to see which is fed. */
    private static final class Sink extends BlockEntity {
        /**
         * Capacity Long.MAX_VALUE, so the Forge buffer never limits what it is offered.
         */
        final LongEnergyStorage forge = new LongEnergyStorage(Long.MAX_VALUE);
        /**
         * Only 1000 FE, so one tick of a tier 1 generator's strict push fills it.
         */
        final LongEnergyStorage strict = new LongEnergyStorage(1000);
        private final boolean offersStrict;

        Sink(BlockPos pos, BlockState state, boolean offersStrict) {
            super(null, pos, state);
            this.offersStrict = offersStrict;
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Side is ignored: the Forge buffer is offered on every side, the strict one only when
            // offersStrict is set.
            if (cap == ForgeCapabilities.ENERGY) return LazyOptional.of(() -> forge).cast();
            if (cap == Capabilities.STRICT_ENERGY && offersStrict) return LazyOptional.of(() -> strict).cast();
            return LazyOptional.empty();
        }
    }

    /**
     * Sets a block whose m_142194_ returns a Sink, then reads the created block entity back from
     * the level.
     */
    private static Sink placeSink(TestWorld world, BlockPos pos, boolean offersStrict) {
        world.level.setBlock(pos, new BaseEntityBlock(BlockBehaviour.Properties.of()) {
            @Override
            public BlockEntity m_142194_(BlockPos blockPos, BlockState state) {
                return new Sink(blockPos, state, offersStrict);
            }
        }.defaultBlockState());
        return (Sink) world.level.m_7702_(pos);
    }

    @Test
    void generatorPrefersStrictEnergyAndFeedsEachNeighbourOnce() {
        TestWorld world = new TestWorld();
        world.place(POS, "energy_generator_tier1");
        Sink both = placeSink(world, POS.m_121945_(Direction.UP), true);
        world.tick(1);
        // Tier 1 makes 100,000 FE per tick; the strict buffer ends at 1000 and the Forge one at 0,
        // so the generator used strict energy and sent that neighbour nothing more through Forge.
        assertEquals(1000L, both.strict.getEnergyStoredLong());
        assertEquals(0L, both.forge.getEnergyStoredLong());
    }

    @Test
    void generatorOffersForgeEnergyAnIntAtATime() {
        TestWorld world = new TestWorld();
        world.place(POS, "energy_generator_tier3");
        Sink forgeOnly = placeSink(world, POS.m_121945_(Direction.DOWN), false);
        world.tick(1);
        // A Forge-only neighbour of the tier 3 generator receives exactly Integer.MAX_VALUE in the
        // tick, one int's worth.
        assertEquals(Integer.MAX_VALUE, forgeOnly.forge.getEnergyStoredLong());
    }

    @Test
    void anEmptiedBufferFeedsNoLaterFace() {
        TestWorld world = new TestWorld();
        world.place(POS, "energy_generator_tier1");
        BEntity_EnergyConverterBase west = world.place(POS.m_121945_(Direction.WEST), "energy_converter_tier1");
        BEntity_EnergyConverterBase east = world.place(POS.m_121945_(Direction.EAST), "energy_converter_tier1");
        // Both ticks of 100,000 FE go to the west converter and none reaches the east one.
        world.tick(2);
        assertEquals(200_000L, west.getProgressCurrent());
        assertEquals(0L, east.getProgressCurrent());

        // With the west converter removed, the next tick's 100,000 FE reach the east one, and the
        // removed entity no longer offers its energy capability.
        world.level.removeBlock(POS.m_121945_(Direction.WEST));
        world.tick(1);
        assertEquals(100_000L, east.getProgressCurrent());
        assertFalse(west.getCapability(ForgeCapabilities.ENERGY).isPresent());
    }
}
