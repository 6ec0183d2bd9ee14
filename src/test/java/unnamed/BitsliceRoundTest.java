/*
 * Pins one result of BitsliceRound.permute on a fresh KeccakState by setting three lanes and
 * reading lane31.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitsliceRoundTest {

    /**
     * With lane0, lane8, lane24 and lane152 clear, the round folds the lane98 ^ lane96 of its
     * first steps, masked by lane62, into lane31.
     */
    @Test
    public void lane31TakesTheLane98ReplacedAtTheTop() {
        KeccakState state = new KeccakState();
        state.lane96 = 0x0F0F0F0F0F0F0F0FL;
        state.lane98 = 0x00FF00FF00FF00FFL;
        state.lane62 = -1L;
        new BitsliceRound(state).permute(null, null);
        // The expected value is 0x0F0F0F0F0F0F0F0F ^ 0x00FF00FF00FF00FF = 0x0FF00FF00FF00FF0, kept
        // whole because lane62 is all ones.
        assertEquals(0x0FF00FF00FF00FF0L, state.lane31);
    }
}
