/*
 * The method returns nothing; its result is the change it makes to a KeccakState.
 */
package unnamed;

/**
 * One fixed bitwise step over a KeccakState; BitsliceRound, KeccakPermutation and StateMixer each
 * give it. Neither byte array is read or written.
 */
interface StateTransform {
    void permute(byte[] input, byte[] output);
}
