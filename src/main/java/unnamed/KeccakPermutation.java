/*
 * Rewrites the word fields of a shared KeccakState in place through one long, fixed sequence of
 * AND, OR, XOR and NOT steps, with no loops, branches, shifts or arithmetic. KeccakPermutation
 * holds the state object it was built with. Each permute call reads whatever values that object's
 * fields hold at that moment, including any left by an earlier call, and overwrites them. Many
 * fields act as inputs at one point and as scratch slots at another, so each assignment depends on
 * exactly which earlier assignments have already run, and the steps must keep their given order.
 * Because only bitwise operators appear, every bit position of the state is computed independently
 * of all other positions.
 */
package unnamed;

/**
 * Implements StateTransform with a permute step that works only on the held KeccakState; the class
 * and its constructor are package-private, so only code in this package can create one.
 */
final class KeccakPermutation implements StateTransform {
  /**
   * The one state object that permute reads and writes; being final, it stays bound to the same
   * object for the instance's lifetime, though the fields inside it change on every call.
   */
  private final KeccakState state;

  /**
   * Stores the given state object itself, not a copy, so every permute call rewrites fields that
   * all other holders of that object see. A null state is accepted here and only fails, with a
   * NullPointerException, on the first state access in permute.
   */
  KeccakPermutation (KeccakState state) {
    this.state = state;
  }

  // Mixes the shared state words in place with a fixed sequence of bitwise steps; the byte arrays are not used.
  @Override
  public final void permute (byte[] input, byte[] output) {
    // These two XORs fold the incoming w48 and w162 into w30, so w30 ends as its old value ^ w48 ^
    // w162; e.g. bits w30=1, w48=1, w162=0 give w162=1, then w30=0. The XOR left in w162 survives
    // only through w30, because the next step overwrites w162.
    this.state.w162 = this.state.w48 ^ this.state.w162;
    this.state.w30 = this.state.w162 ^ this.state.w30;
    // Splits w30 by the mask w46 into its w46-on part (w162, w67) and its w46-off part (w101,
    // w131), each stored twice so that later steps can fold different terms into each copy; e.g.
    // w30=1100 and w46=1010 give 1000 for the first pair and 0100 for the second.
    this.state.w162 = this.state.w30 & this.state.w46;
    this.state.w67 = this.state.w30 & this.state.w46;
    this.state.w101 = this.state.w30 & ~this.state.w46;
    this.state.w131 = this.state.w30 & ~this.state.w46;
    // Builds a chain that ends in w26: w96 & w115 is kept in w111 for reuse, then ANDed with w134,
    // XORed with w102, masked by ~w9, XORed with w116, ORed with w63 and XORed with w48. It must
    // run before w48 is overwritten a few steps below, because it needs w48's incoming value.
    this.state.w111 = this.state.w96 & this.state.w115;
    this.state.w104 = this.state.w111 & this.state.w134;
    this.state.w104 = this.state.w102 ^ this.state.w104;
    this.state.w104 &= ~this.state.w9;
    this.state.w104 = this.state.w116 ^ this.state.w104;
    this.state.w104 = this.state.w63 | this.state.w104;
    this.state.w104 = this.state.w48 ^ this.state.w104;
    this.state.w26 = this.state.w104 ^ this.state.w26;
    // From here w104 is a scratch slot, since its chain value has already gone into w26; it now
    // holds w26 & w4 for later use.
    this.state.w104 = this.state.w26 & this.state.w4;
    this.state.w48 = this.state.w26 ^ this.state.w4;
    this.state.w116 = this.state.w34 | this.state.w48;
    this.state.w102 = this.state.w4 | this.state.w26;
    this.state.w125 = this.state.w26 & ~this.state.w4;
    // w4 | (w26 & ~w4) reduces to w4 | w26, the same value w102 got just above; e.g. w4=0101 and
    // w26=0011 give w125=0010 and w143=0111.
    this.state.w143 = this.state.w4 | this.state.w125;
    this.state.w80 = this.state.w4 & ~this.state.w26;
    this.state.w161 = this.state.w34 | this.state.w80;
    // w4 & ~(w4 & ~w26) reduces to w4 & w26, so w58 starts equal to w104; e.g. w4=0101 and
    // w26=0011 give w80=0100 and w58=0001.
    this.state.w58 = this.state.w4 & ~this.state.w80;
    this.state.w126 = this.state.w34 | this.state.w58;
    // w111 still holds w96 & w115 here; it feeds a three-step XOR chain w146 -> w148 -> w106, each
    // field absorbing the previous one, before w111 is masked by ~w89 and reused.
    this.state.w146 = this.state.w111 ^ this.state.w146;
    this.state.w148 = this.state.w146 ^ this.state.w148;
    this.state.w106 = this.state.w148 ^ this.state.w106;
    // Both steps read the incoming w11 before it is overwritten in the next step, where it becomes
    // w134 & ~w111 built from this new w111.
    this.state.w111 &= ~this.state.w89;
    this.state.w111 = this.state.w11 ^ this.state.w111;
    this.state.w11 = this.state.w134 & ~this.state.w111;
    // The XOR chain w11 -> w97 -> w64 -> w12 leaves w12 as its old value XORed with every link;
    // e.g. if w157, the old w97 and the old w64 are all 0, w12 changes only by w134 & ~w111.
    this.state.w11 = this.state.w157 ^ this.state.w11;
    this.state.w97 = this.state.w11 ^ this.state.w97;
    this.state.w64 = this.state.w97 ^ this.state.w64;
    this.state.w12 = this.state.w64 ^ this.state.w12;
    // w151 becomes (w111 ^ w151) | w63, is XORed with the w106 chain result, and is then folded
    // into w40, which the next steps split.
    this.state.w151 = this.state.w111 ^ this.state.w151;
    this.state.w151 = this.state.w63 | this.state.w151;
    this.state.w151 = this.state.w106 ^ this.state.w151;
    this.state.w40 = this.state.w151 ^ this.state.w40;
    // Same split pattern as at the start: w40 is divided by w135 into w135 & w40 (w151, w106) and
    // w135 & ~w40 (w111, w64), two copies each so that later steps can update them separately.
    this.state.w151 = this.state.w135 & this.state.w40;
    this.state.w106 = this.state.w135 & this.state.w40;
    this.state.w111 = this.state.w135 & ~this.state.w40;
    this.state.w64 = this.state.w135 & ~this.state.w40;
    // w153 and w27 start as XOR folds here; w27 is read once in the chain below before its slot is
    // reused for another value.
    this.state.w153 = this.state.w73 ^ this.state.w153;
    this.state.w27 = this.state.w153 ^ this.state.w27;
    // OR with w44 followed by XOR with w44 leaves the incoming w6 & ~w44: where w44 is 1 the bit
    // becomes 1 and then 0, where it is 0 the bit is unchanged; e.g. w6=1100 and w44=1010 give
    // 1110, then 0100.
    this.state.w6 |= this.state.w44;
    this.state.w6 = this.state.w44 ^ this.state.w6;
    // w6 feeds a chain through w88 and w152, masked by ~w36 and XORed with w27, that ends in w23;
    // w36 is read here at its incoming value, well before it is updated further down.
    this.state.w88 = this.state.w6 ^ this.state.w88;
    this.state.w152 = this.state.w88 ^ this.state.w152;
    this.state.w152 &= ~this.state.w36;
    this.state.w152 = this.state.w27 ^ this.state.w152;
    this.state.w23 = this.state.w152 ^ this.state.w23;
    // Most of the next block pairs the new w23 with one other field and XORs in a partner; w31,
    // w61, w103, w109, w72, w7 and w164 are all read here at their incoming values, before any of
    // them is rewritten.
    this.state.w152 = this.state.w23 & this.state.w114;
    this.state.w152 = this.state.w31 ^ this.state.w152;
    // (w23 & w61) ^ w61 reduces to w61 & ~w23, because XOR clears exactly the bits both sides
    // share; e.g. w23=1100 and w61=1010 give 1000 ^ 1010 = 0010.
    this.state.w27 = this.state.w23 & this.state.w61;
    this.state.w27 = this.state.w61 ^ this.state.w27;
    this.state.w27 &= ~this.state.w7;
    this.state.w27 = this.state.w103 ^ this.state.w27;
    this.state.w27 = this.state.w15 | this.state.w27;
    this.state.w88 = this.state.w23 & this.state.w103;
    this.state.w88 = this.state.w164 ^ this.state.w88;
    // The same reduction gives w153 = w109 & ~w23, which is then flipped wherever w7 is 1 and
    // folded into w27, which by now already includes the OR with w15.
    this.state.w153 = this.state.w23 & this.state.w109;
    this.state.w153 = this.state.w109 ^ this.state.w153;
    this.state.w153 ^= this.state.w7;
    this.state.w27 = this.state.w153 ^ this.state.w27;
    // w153 is reused repeatedly as a scratch slot in this block; each value is consumed, here by
    // w139, before the slot is rewritten, so no two of these uses may be swapped.
    this.state.w153 = this.state.w23 & ~this.state.w103;
    this.state.w153 = this.state.w72 ^ this.state.w153;
    this.state.w153 ^= this.state.w7;
    this.state.w139 = this.state.w153 ^ this.state.w139;
    // This w153 value, (w23 & ~w31) ^ w103, is kept unread through the following steps until it is
    // XORed into w69 further below.
    this.state.w153 = this.state.w23 & ~this.state.w31;
    this.state.w153 = this.state.w103 ^ this.state.w153;
    // w73 captures (w23 & ~w61) ^ w164 while w164 still holds its incoming value; w164 itself is
    // XORed with w23 a few steps later, and w73 is read again after that.
    this.state.w73 = this.state.w23 & ~this.state.w61;
    this.state.w73 = this.state.w164 ^ this.state.w73;
    // The w97 chain is masked by w7, XORed with w114, folded into w137 and then ORed with w39, so
    // at this point w137 has every bit set wherever w39 is 1.
    this.state.w97 = this.state.w23 & ~this.state.w72;
    this.state.w97 = this.state.w28 ^ this.state.w97;
    this.state.w97 = this.state.w7 & this.state.w97;
    this.state.w97 = this.state.w114 ^ this.state.w97;
    this.state.w137 = this.state.w97 ^ this.state.w137;
    this.state.w137 |= this.state.w39;
    // w97 is rebuilt for a second chain that XORs in w88, passes through w81 with ~w39 clearing
    // bits, adds the w139 value built above and ends in w122.
    this.state.w97 = this.state.w23 & this.state.w61;
    this.state.w97 = this.state.w72 ^ this.state.w97;
    this.state.w97 &= ~this.state.w7;
    this.state.w97 = this.state.w88 ^ this.state.w97;
    this.state.w81 = this.state.w97 ^ this.state.w81;
    this.state.w81 &= ~this.state.w39;
    this.state.w81 = this.state.w139 ^ this.state.w81;
    this.state.w122 = this.state.w81 ^ this.state.w122;
    // From here w122 and w108 drive many derived fields, with w56 as the usual mask; w122 keeps
    // the value it just received for the rest of the method and is read unchanged many times.
    this.state.w81 = this.state.w56 & ~this.state.w122;
    this.state.w139 = this.state.w108 & ~this.state.w122;
    // w97 and w88 both get w56 & w139 so that each can absorb a different XOR term below, w100 for
    // w97 and w11 for w88.
    this.state.w97 = this.state.w56 & this.state.w139;
    this.state.w88 = this.state.w56 & this.state.w139;
    this.state.w72 = this.state.w18 & ~this.state.w122;
    // w114 first holds w122 & ~w108 and is folded into w120, then is narrowed by w56 and XORed
    // with w108 for its later use.
    this.state.w114 = this.state.w122 & ~this.state.w108;
    this.state.w120 = this.state.w114 ^ this.state.w120;
    this.state.w114 = this.state.w56 & this.state.w114;
    this.state.w114 = this.state.w108 ^ this.state.w114;
    this.state.w28 = this.state.w122 & this.state.w20;
    // w11 holds w122 ^ w108 here as a scratch value; its chain value has already passed on through
    // w97, and it is overwritten again below with w122 & w18.
    this.state.w11 = this.state.w122 ^ this.state.w108;
    this.state.w157 = this.state.w11 ^ this.state.w56;
    this.state.w148 = this.state.w56 & this.state.w11;
    this.state.w148 = this.state.w122 ^ this.state.w148;
    this.state.w88 = this.state.w11 ^ this.state.w88;
    // (w56 & w11) ^ w11 reduces to w11 & ~w56; e.g. w11=0110 and w56=0011 give 0010 ^ 0110 = 0100.
    this.state.w146 = this.state.w56 & this.state.w11;
    this.state.w146 = this.state.w11 ^ this.state.w146;
    this.state.w118 = this.state.w56 & ~this.state.w11;
    this.state.w117 = this.state.w56 & this.state.w122;
    this.state.w117 = this.state.w139 ^ this.state.w117;
    this.state.w139 = this.state.w56 & this.state.w122;
    this.state.w139 = this.state.w11 ^ this.state.w139;
    // w100 = w108 | w122 feeds three results here; w74 then starts as w100 & ~w108, which reduces
    // to w122 & ~w108.
    this.state.w100 = this.state.w108 | this.state.w122;
    this.state.w118 = this.state.w100 ^ this.state.w118;
    this.state.w97 = this.state.w100 ^ this.state.w97;
    this.state.w74 = this.state.w100 & ~this.state.w108;
    this.state.w74 = this.state.w56 & ~this.state.w74;
    this.state.w74 = this.state.w11 ^ this.state.w74;
    this.state.w11 = this.state.w122 & this.state.w18;
    this.state.w94 = this.state.w56 & this.state.w122;
    this.state.w66 = this.state.w122 & this.state.w108;
    // (w56 & ~w66) ^ w66 reduces to w56 | w66, since the two operands share no set bits and XOR of
    // disjoint values equals OR; e.g. w56=0101 and w66=0011 give 0100 ^ 0011 = 0111.
    this.state.w87 = this.state.w56 & ~this.state.w66;
    this.state.w87 = this.state.w66 ^ this.state.w87;
    this.state.w128 = this.state.w108 & ~this.state.w66;
    this.state.w81 = this.state.w128 ^ this.state.w81;
    // w95 and w25 both take w56 & w66; w25 is XORed with w122 at once, while w95 waits until w36
    // has been updated.
    this.state.w95 = this.state.w56 & this.state.w66;
    this.state.w25 = this.state.w56 & this.state.w66;
    this.state.w25 = this.state.w122 ^ this.state.w25;
    this.state.w76 = this.state.w23 & ~this.state.w109;
    this.state.w76 = this.state.w103 ^ this.state.w76;
    // w164 changes here for the first time; every earlier read of w164 saw its incoming value, so
    // moving any of those reads below this step would change its result.
    this.state.w164 ^= this.state.w23;
    // w164 | w7 is computed twice because the first result is consumed into w69 before the second
    // is needed for w152.
    this.state.w69 = this.state.w164 | this.state.w7;
    this.state.w69 = this.state.w152 ^ this.state.w69;
    this.state.w152 = this.state.w164 | this.state.w7;
    this.state.w152 = this.state.w76 ^ this.state.w152;
    this.state.w152 = this.state.w15 | this.state.w152;
    // w164 & ~w7, XORed with w73 and ORed with w15, is then XORed with the w69 value from above,
    // so w164 ends this part as a combination of both.
    this.state.w164 &= ~this.state.w7;
    this.state.w164 = this.state.w73 ^ this.state.w164;
    this.state.w164 = this.state.w15 | this.state.w164;
    this.state.w164 = this.state.w69 ^ this.state.w164;
    // w69 is rebuilt from (w23 & ~w103) ^ w109, masked by ~w7 and XORed with the held w153; it is
    // folded into w152, which is masked by ~w39, XORed with w164 and folded into w54.
    this.state.w69 = this.state.w23 & ~this.state.w103;
    this.state.w69 = this.state.w109 ^ this.state.w69;
    this.state.w69 &= ~this.state.w7;
    this.state.w69 = this.state.w153 ^ this.state.w69;
    this.state.w152 = this.state.w69 ^ this.state.w152;
    this.state.w152 &= ~this.state.w39;
    this.state.w152 = this.state.w164 ^ this.state.w152;
    this.state.w54 = this.state.w152 ^ this.state.w54;
    // w152 and w164 become new scratch values derived from the updated w54; both are kept until
    // they are XORed with w162 and w118 near the end of the method.
    this.state.w152 = this.state.w54 | this.state.w30;
    this.state.w164 = this.state.w54 & ~this.state.w46;
    // A third variant of w69 passes through w141 and w137 into w50, the shared input of the large
    // block that follows.
    this.state.w69 = this.state.w23 & ~this.state.w103;
    this.state.w69 &= ~this.state.w7;
    this.state.w69 = this.state.w73 ^ this.state.w69;
    this.state.w141 = this.state.w69 ^ this.state.w141;
    this.state.w137 = this.state.w141 ^ this.state.w137;
    this.state.w50 = this.state.w137 ^ this.state.w50;
    // From here w50 is combined with w26, w34, w4 and the values derived from w26 and w4 at the
    // start; several of them, such as w125, w58 and w102, are read at their earlier values first
    // and rewritten only late in the block, so the order of reads and rewrites matters.
    this.state.w137 = this.state.w50 | this.state.w26;
    this.state.w137 = this.state.w143 ^ this.state.w137;
    // The first step reads w137 to build w34 & ~w137 in w141 before the second masks w137 itself
    // by ~w34.
    this.state.w141 = this.state.w34 & ~this.state.w137;
    this.state.w137 &= ~this.state.w34;
    this.state.w69 = this.state.w125 & ~this.state.w50;
    this.state.w69 = this.state.w104 ^ this.state.w69;
    this.state.w69 &= ~this.state.w34;
    this.state.w69 = this.state.w50 ^ this.state.w69;
    this.state.w73 = this.state.w50 | this.state.w102;
    this.state.w73 = this.state.w58 ^ this.state.w73;
    this.state.w73 = this.state.w34 & this.state.w73;
    // (w4 & ~w50) ^ w4 reduces to w4 & w50; e.g. w4=0110 and w50=0011 give 0100 ^ 0110 = 0010. w4
    // & ~w50 is then recomputed because this w153 value has been consumed into w116.
    this.state.w153 = this.state.w4 & ~this.state.w50;
    this.state.w153 = this.state.w4 ^ this.state.w153;
    this.state.w116 = this.state.w153 ^ this.state.w116;
    this.state.w153 = this.state.w4 & ~this.state.w50;
    this.state.w153 = this.state.w48 ^ this.state.w153;
    this.state.w126 = this.state.w153 ^ this.state.w126;
    this.state.w73 = this.state.w153 ^ this.state.w73;
    // w153 here ends as ((w50 | w48) ^ w102) & ~w34 and is not read again until the newer w102 is
    // XORed into it below.
    this.state.w153 = this.state.w50 | this.state.w48;
    this.state.w153 = this.state.w102 ^ this.state.w153;
    this.state.w153 &= ~this.state.w34;
    this.state.w109 = this.state.w50 | this.state.w58;
    this.state.w109 = this.state.w48 ^ this.state.w109;
    this.state.w76 = this.state.w50 | this.state.w125;
    this.state.w76 = this.state.w48 ^ this.state.w76;
    this.state.w77 = this.state.w125 & ~this.state.w50;
    this.state.w77 = this.state.w26 ^ this.state.w77;
    this.state.w77 &= this.state.w34;
    this.state.w163 = this.state.w143 & ~this.state.w50;
    this.state.w163 = this.state.w104 ^ this.state.w163;
    this.state.w163 &= ~this.state.w34;
    this.state.w58 = this.state.w50 | this.state.w58;
    this.state.w58 = this.state.w26 ^ this.state.w58;
    this.state.w141 = this.state.w58 ^ this.state.w141;
    this.state.w58 &= ~this.state.w34;
    this.state.w58 = this.state.w50 ^ this.state.w58;
    this.state.w104 = this.state.w50 | this.state.w125;
    this.state.w104 = this.state.w26 ^ this.state.w104;
    // Both steps read the w104 just built, so the AND into w112 must come before w104 is widened
    // by the OR.
    this.state.w112 = this.state.w34 & this.state.w104;
    this.state.w104 = this.state.w34 | this.state.w104;
    this.state.w104 = this.state.w109 ^ this.state.w104;
    // w102 still holds w4 | w26 from the start; it is ORed with w50 and XORed with w125 before
    // w125 is itself masked by ~w50 a few steps later.
    this.state.w102 = this.state.w50 | this.state.w102;
    this.state.w102 = this.state.w125 ^ this.state.w102;
    this.state.w153 = this.state.w102 ^ this.state.w153;
    this.state.w112 = this.state.w102 ^ this.state.w112;
    // w125, w48 and w80 are each narrowed by ~w50 only after all of their unmasked reads in this
    // block have happened.
    this.state.w125 &= ~this.state.w50;
    this.state.w163 = this.state.w125 ^ this.state.w163;
    this.state.w161 = this.state.w125 ^ this.state.w161;
    this.state.w48 &= ~this.state.w50;
    this.state.w48 = this.state.w143 ^ this.state.w48;
    this.state.w48 &= ~this.state.w34;
    this.state.w48 = this.state.w80 ^ this.state.w48;
    this.state.w80 &= ~this.state.w50;
    this.state.w137 = this.state.w80 ^ this.state.w137;
    // w103 is narrowed by w23 and then by ~w7, and passes through w144, widened by w39 and XORed
    // with w27, into w32, the shared input of the next block.
    this.state.w103 = this.state.w23 & this.state.w103;
    this.state.w103 &= ~this.state.w7;
    this.state.w144 = this.state.w103 ^ this.state.w144;
    this.state.w144 = this.state.w39 | this.state.w144;
    this.state.w144 = this.state.w27 ^ this.state.w144;
    this.state.w32 = this.state.w144 ^ this.state.w32;
    // w144 holds w16 & w32 here and keeps it until w0 | w32 is XORed into it near the end.
    this.state.w144 = this.state.w16 & this.state.w32;
    // w27 = w32 & ~w40 is used twice: w135 & w27 goes to w103 now and is recomputed into w27
    // itself a few steps later, so both fields briefly hold the same value, w135 & w32 & ~w40.
    this.state.w27 = this.state.w32 & ~this.state.w40;
    this.state.w103 = this.state.w135 & this.state.w27;
    // w151 still holds w135 & w40 from above; XOR with w27 adds the bits of w32 & ~w40, which
    // never overlap it, so here the XOR acts as an OR.
    this.state.w151 = this.state.w27 ^ this.state.w151;
    // w80 and w143 both take w149 & w151 so that each can absorb a different later XOR term, w106
    // for w80 and w92 for w143.
    this.state.w80 = this.state.w149 & this.state.w151;
    this.state.w143 = this.state.w149 & this.state.w151;
    // (w149 & ~w151) ^ w151 reduces to w149 | w151 by the same disjoint-XOR rule.
    this.state.w125 = this.state.w149 & ~this.state.w151;
    this.state.w125 = this.state.w151 ^ this.state.w125;
    this.state.w27 = this.state.w135 & this.state.w27;
    // w102 = w16 & ~w32 & w8 is held until a value built from w0 is XORed into it near the end of
    // the method.
    this.state.w102 = this.state.w16 & ~this.state.w32;
    this.state.w102 &= this.state.w8;
    // w109 = w32 | w40 is the base for several derived values; XORed into w111, which is still
    // w135 & ~w40, it gives the value that w149 then splits three ways.
    this.state.w109 = this.state.w32 | this.state.w40;
    this.state.w111 = this.state.w109 ^ this.state.w111;
    this.state.w93 = this.state.w149 & this.state.w111;
    this.state.w90 = this.state.w149 & ~this.state.w111;
    this.state.w90 = this.state.w151 ^ this.state.w90;
    this.state.w111 &= ~this.state.w149;
    this.state.w151 = this.state.w149 & ~this.state.w109;
    this.state.w150 = this.state.w135 & this.state.w109;
    this.state.w151 = this.state.w150 ^ this.state.w151;
    this.state.w150 = this.state.w109 ^ this.state.w135;
    this.state.w150 &= ~this.state.w149;
    this.state.w92 = this.state.w135 & ~this.state.w109;
    this.state.w92 = this.state.w40 ^ this.state.w92;
    this.state.w143 = this.state.w92 ^ this.state.w143;
    // (w32 | w40) & ~w40 reduces to w32 & ~w40; e.g. w32=0101 and w40=0011 give 0111 & 1100 =
    // 0100.
    this.state.w92 = this.state.w109 & ~this.state.w40;
    this.state.w1 = this.state.w92 ^ this.state.w135;
    this.state.w78 = this.state.w149 & ~this.state.w1;
    this.state.w1 = this.state.w149 & this.state.w1;
    this.state.w103 = this.state.w92 ^ this.state.w103;
    this.state.w111 = this.state.w103 ^ this.state.w111;
    this.state.w13 = this.state.w103 ^ this.state.w13;
    // (w16 & ~w32) ^ w32 reduces to w16 | w32, so w92 ends as w8 & ~(w16 | w32).
    this.state.w92 = this.state.w16 & ~this.state.w32;
    this.state.w92 = this.state.w32 ^ this.state.w92;
    this.state.w92 = this.state.w8 & ~this.state.w92;
    this.state.w86 = this.state.w16 & this.state.w32;
    this.state.w166 = this.state.w40 & this.state.w32;
    this.state.w166 = this.state.w135 & this.state.w166;
    // w167 = w32 ^ w40, and w135 & ~w167 is computed three times in this block because each result
    // is consumed by a different field.
    this.state.w167 = this.state.w32 ^ this.state.w40;
    this.state.w168 = this.state.w135 & ~this.state.w167;
    this.state.w64 = this.state.w167 ^ this.state.w64;
    this.state.w64 ^= this.state.w149;
    this.state.w106 = this.state.w167 ^ this.state.w106;
    this.state.w80 = this.state.w106 ^ this.state.w80;
    this.state.w106 = this.state.w135 & ~this.state.w167;
    this.state.w106 = this.state.w109 ^ this.state.w106;
    this.state.w106 = this.state.w149 & this.state.w106;
    this.state.w109 = this.state.w135 & ~this.state.w167;
    this.state.w109 = this.state.w167 ^ this.state.w109;
    this.state.w78 = this.state.w109 ^ this.state.w78;
    // w109 now switches to w40 & ~w32, the mirror of the w32 & ~w40 used above; it is folded into
    // w168 and w27, and through w27 into w150, w1 and w93.
    this.state.w109 = this.state.w40 & ~this.state.w32;
    this.state.w168 = this.state.w109 ^ this.state.w168;
    this.state.w106 = this.state.w168 ^ this.state.w106;
    this.state.w27 = this.state.w109 ^ this.state.w27;
    this.state.w150 = this.state.w27 ^ this.state.w150;
    this.state.w1 = this.state.w27 ^ this.state.w1;
    this.state.w93 = this.state.w27 ^ this.state.w93;
    // w27 is rebuilt as (w149 & ~(w135 & ~w32)) ^ w166, where w166 still holds w135 & w40 & w32;
    // only after that is w166 reused for w8 & ~w32.
    this.state.w27 = this.state.w135 & ~this.state.w32;
    this.state.w27 = this.state.w149 & ~this.state.w27;
    this.state.w27 = this.state.w166 ^ this.state.w27;
    this.state.w166 = this.state.w8 & ~this.state.w32;
    // w60 is read for the mask here before it is rewritten from w6 & w60, so these steps cannot be
    // reordered; the result passes through w98 into w3, the main input of the following block.
    this.state.w109 = this.state.w60 & ~this.state.w6;
    this.state.w109 = this.state.w52 & ~this.state.w109;
    this.state.w60 = this.state.w6 & this.state.w60;
    this.state.w60 = this.state.w83 ^ this.state.w60;
    this.state.w109 = this.state.w60 ^ this.state.w109;
    this.state.w98 = this.state.w109 ^ this.state.w98;
    this.state.w3 = this.state.w98 ^ this.state.w3;
    // w147 and w35 each read their incoming values before being overwritten, and both results are
    // confined to bits where w154 is 1.
    this.state.w147 &= ~this.state.w3;
    this.state.w147 = this.state.w35 ^ this.state.w147;
    this.state.w147 = this.state.w154 & ~this.state.w147;
    this.state.w35 = this.state.w142 & ~this.state.w3;
    this.state.w35 = this.state.w19 ^ this.state.w35;
    this.state.w35 &= this.state.w154;
    // Most steps from here combine w3 with w49, w134 and w96, then apply w41 or w57 as an outer
    // mask; w134 and w96 are read at their incoming values and are not rewritten until much later.
    this.state.w98 = this.state.w49 & this.state.w3;
    this.state.w98 &= ~this.state.w96;
    this.state.w109 = this.state.w134 & this.state.w3;
    this.state.w60 = this.state.w49 & this.state.w109;
    this.state.w60 &= ~this.state.w96;
    this.state.w109 = this.state.w49 & this.state.w109;
    // w136, w17 and w82 each combine their incoming value with w3 by OR or by masking and XOR in a
    // partner (w123, w133, w68), reading those partners before they are rewritten below.
    this.state.w136 = this.state.w3 | this.state.w136;
    this.state.w136 = this.state.w123 ^ this.state.w136;
    this.state.w17 = this.state.w3 | this.state.w17;
    this.state.w17 = this.state.w133 ^ this.state.w17;
    this.state.w82 &= ~this.state.w3;
    this.state.w82 = this.state.w68 ^ this.state.w82;
    this.state.w82 = this.state.w154 & ~this.state.w82;
    this.state.w82 = this.state.w136 ^ this.state.w82;
    this.state.w136 = this.state.w134 & ~this.state.w3;
    // w68 and w133 both take w49 & w136, where w136 is w134 & ~w3; w68 is refined below, while
    // w133 is not read again until near the end.
    this.state.w68 = this.state.w49 & this.state.w136;
    this.state.w133 = this.state.w49 & this.state.w136;
    this.state.w109 = this.state.w136 ^ this.state.w109;
    this.state.w109 &= ~this.state.w96;
    // w136 becomes w3 | w136, then w123 and w136 both take w49 & w136; only w136 is then XORed
    // with w3, so w123 keeps the value before that XOR.
    this.state.w136 = this.state.w3 | this.state.w136;
    this.state.w123 = this.state.w49 & this.state.w136;
    this.state.w136 = this.state.w49 & this.state.w136;
    this.state.w136 = this.state.w3 ^ this.state.w136;
    this.state.w98 = this.state.w136 ^ this.state.w98;
    // w136 now becomes w3 & ~w134, the counterpart of the earlier w134 & ~w3, and is the base for
    // w68, w83, w6, w52, w167 and w65 below.
    this.state.w136 = this.state.w3 & ~this.state.w134;
    this.state.w68 = this.state.w136 ^ this.state.w68;
    this.state.w68 = this.state.w96 & this.state.w68;
    this.state.w68 = this.state.w3 ^ this.state.w68;
    this.state.w68 = this.state.w41 & this.state.w68;
    this.state.w83 = this.state.w49 & ~this.state.w136;
    this.state.w6 = this.state.w136 & ~this.state.w96;
    // w3 & ~(w3 & ~w134) reduces to w3 & w134; e.g. w3=0110 and w134=0011 give 0110 & 1011 = 0010.
    this.state.w52 = this.state.w3 & ~this.state.w136;
    this.state.w168 = this.state.w49 & ~this.state.w52;
    this.state.w167 = this.state.w49 & ~this.state.w136;
    this.state.w167 = this.state.w136 ^ this.state.w167;
    this.state.w169 = this.state.w96 & ~this.state.w167;
    this.state.w169 = this.state.w167 ^ this.state.w169;
    this.state.w169 = this.state.w41 & this.state.w169;
    this.state.w6 = this.state.w167 ^ this.state.w6;
    this.state.w65 = this.state.w136 ^ this.state.w65;
    this.state.w65 = this.state.w41 & ~this.state.w65;
    this.state.w65 = this.state.w6 ^ this.state.w65;
    this.state.w65 = this.state.w57 & ~this.state.w65;
    // w6 | w96 is captured into w136 before w6 is narrowed in the next step; both values are read
    // again further on.
    this.state.w6 = this.state.w134 | this.state.w3;
    this.state.w136 = this.state.w6 | this.state.w96;
    this.state.w6 = this.state.w49 & ~this.state.w6;
    this.state.w6 = this.state.w134 ^ this.state.w6;
    this.state.w167 = this.state.w6 & ~this.state.w96;
    this.state.w167 = this.state.w134 ^ this.state.w167;
    this.state.w167 = this.state.w41 & ~this.state.w167;
    // w52 takes w170 ^ w96 before w170 is ORed with w96, so both steps read the same w170.
    this.state.w170 = this.state.w49 & this.state.w3;
    this.state.w170 = this.state.w52 ^ this.state.w170;
    this.state.w52 = this.state.w170 ^ this.state.w96;
    this.state.w170 |= this.state.w96;
    this.state.w171 = this.state.w49 & this.state.w3;
    this.state.w171 = this.state.w134 ^ this.state.w171;
    this.state.w136 = this.state.w171 ^ this.state.w136;
    this.state.w136 = this.state.w41 & ~this.state.w136;
    // w59 is computed from its incoming value and w145, and only then is w145 overwritten with
    // w134 ^ w3, the operand used by the next several steps.
    this.state.w59 &= ~this.state.w3;
    this.state.w59 = this.state.w145 ^ this.state.w59;
    this.state.w145 = this.state.w134 ^ this.state.w3;
    this.state.w171 = this.state.w49 & ~this.state.w145;
    this.state.w171 = this.state.w96 & this.state.w171;
    this.state.w171 = this.state.w3 ^ this.state.w171;
    this.state.w171 = this.state.w41 & ~this.state.w171;
    this.state.w171 = this.state.w52 ^ this.state.w171;
    this.state.w52 = this.state.w145 & ~this.state.w96;
    this.state.w52 = this.state.w6 ^ this.state.w52;
    this.state.w52 = this.state.w41 & this.state.w52;
    this.state.w52 = this.state.w60 ^ this.state.w52;
    this.state.w52 = this.state.w57 & ~this.state.w52;
    // Partial results in w168, w170, w83 and w136 come together here; w136 is masked by w57 and
    // XORed with w171, and the result is folded into w36, which drives the next block.
    this.state.w168 = this.state.w145 ^ this.state.w168;
    this.state.w170 = this.state.w168 ^ this.state.w170;
    this.state.w68 = this.state.w170 ^ this.state.w68;
    this.state.w83 = this.state.w145 ^ this.state.w83;
    this.state.w136 = this.state.w83 ^ this.state.w136;
    this.state.w136 &= this.state.w57;
    this.state.w136 = this.state.w171 ^ this.state.w136;
    this.state.w36 = this.state.w136 ^ this.state.w36;
    // Most steps from here OR w36 with a field, XOR a partner and often mask with w132 or w12; w36
    // now holds the value just folded in, unlike its earlier read in the w152 chain.
    this.state.w114 = this.state.w36 | this.state.w114;
    this.state.w114 = this.state.w120 ^ this.state.w114;
    this.state.w114 = this.state.w132 & this.state.w114;
    this.state.w95 = this.state.w36 | this.state.w95;
    this.state.w95 = this.state.w88 ^ this.state.w95;
    this.state.w88 = this.state.w36 | this.state.w157;
    this.state.w88 = this.state.w25 ^ this.state.w88;
    this.state.w88 = this.state.w132 & ~this.state.w88;
    this.state.w128 = this.state.w36 | this.state.w128;
    this.state.w128 = this.state.w81 ^ this.state.w128;
    this.state.w100 = this.state.w36 | this.state.w100;
    this.state.w100 = this.state.w120 ^ this.state.w100;
    this.state.w100 = this.state.w132 & ~this.state.w100;
    this.state.w100 = this.state.w128 ^ this.state.w100;
    this.state.w128 = this.state.w139 & ~this.state.w36;
    this.state.w128 = this.state.w74 ^ this.state.w128;
    this.state.w88 = this.state.w128 ^ this.state.w88;
    // w127 is narrowed in place by ~w36 from its incoming value, then XORed with w18 and widened
    // by w122.
    this.state.w127 &= ~this.state.w36;
    this.state.w127 = this.state.w18 ^ this.state.w127;
    this.state.w127 = this.state.w122 | this.state.w127;
    this.state.w128 = this.state.w36 | this.state.w18;
    this.state.w128 = this.state.w20 ^ this.state.w128;
    this.state.w128 = this.state.w122 & this.state.w128;
    this.state.w81 = this.state.w36 | this.state.w81;
    this.state.w81 = this.state.w87 ^ this.state.w81;
    this.state.w81 = this.state.w132 & this.state.w81;
    // w87 reads the incoming w113 masked by ~w36; w113 itself is masked the same way only later,
    // after this read.
    this.state.w87 = this.state.w113 & ~this.state.w36;
    this.state.w87 = this.state.w18 ^ this.state.w87;
    this.state.w146 = this.state.w36 | this.state.w146;
    this.state.w146 = this.state.w157 ^ this.state.w146;
    this.state.w119 = this.state.w36 | this.state.w119;
    this.state.w119 = this.state.w20 ^ this.state.w119;
    this.state.w11 = this.state.w119 ^ this.state.w11;
    this.state.w11 = this.state.w12 & ~this.state.w11;
    this.state.w157 = this.state.w36 | this.state.w140;
    this.state.w157 = this.state.w155 ^ this.state.w157;
    this.state.w72 = this.state.w157 ^ this.state.w72;
    this.state.w72 = this.state.w12 & ~this.state.w72;
    this.state.w28 = this.state.w157 ^ this.state.w28;
    // Per bit this gives w97 where w132 is 0 and ~w36 where w132 is 1; e.g. w132=1, w36=0, w97=1
    // gives w97 ^ w36 = 1, then 1 & ~1 = 0, then 0 ^ 1 = 1.
    this.state.w157 = this.state.w97 ^ this.state.w36;
    this.state.w157 = this.state.w132 & ~this.state.w157;
    this.state.w157 = this.state.w97 ^ this.state.w157;
    this.state.w97 = this.state.w36 | this.state.w18;
    this.state.w97 = this.state.w4 ^ this.state.w97;
    this.state.w155 = this.state.w97 & ~this.state.w122;
    this.state.w155 = this.state.w4 ^ this.state.w155;
    this.state.w155 = this.state.w12 & this.state.w155;
    this.state.w127 = this.state.w97 ^ this.state.w127;
    this.state.w72 = this.state.w127 ^ this.state.w72;
    // Both w127 and w72 read the w72 just built, so the AND must come before the OR that widens
    // w72.
    this.state.w127 = this.state.w72 & this.state.w124;
    this.state.w72 = this.state.w124 | this.state.w72;
    this.state.w94 &= this.state.w36;
    this.state.w94 = this.state.w132 & ~this.state.w94;
    this.state.w94 = this.state.w95 ^ this.state.w94;
    this.state.w113 &= ~this.state.w36;
    this.state.w113 = this.state.w140 ^ this.state.w113;
    this.state.w113 = this.state.w122 | this.state.w113;
    this.state.w113 = this.state.w87 ^ this.state.w113;
    this.state.w11 = this.state.w113 ^ this.state.w11;
    // w113 takes w124 | w11 before w11 is masked by w124, the same read-before-write order as for
    // w72.
    this.state.w113 = this.state.w124 | this.state.w11;
    this.state.w11 &= this.state.w124;
    // (w36 | w18) ^ w18 reduces to w36 & ~w18; this must run before w18 is overwritten just after.
    this.state.w87 = this.state.w36 | this.state.w18;
    this.state.w87 = this.state.w18 ^ this.state.w87;
    // The new w18 flows through w155 and w127 into w53 and through w72 into w63; w63 was read
    // earlier in the method at its incoming value and from here holds the updated one.
    this.state.w18 = this.state.w87 | this.state.w122;
    this.state.w18 = this.state.w119 ^ this.state.w18;
    this.state.w155 = this.state.w18 ^ this.state.w155;
    this.state.w127 = this.state.w155 ^ this.state.w127;
    this.state.w53 = this.state.w127 ^ this.state.w53;
    this.state.w72 = this.state.w155 ^ this.state.w72;
    this.state.w63 = this.state.w72 ^ this.state.w63;
    // w128 is combined with w12 and w28, and the result reaches w75 through w113 and is kept in
    // w11, which is then XORed with w49, still at its incoming value at this point.
    this.state.w128 = this.state.w87 ^ this.state.w128;
    this.state.w128 = this.state.w12 & ~this.state.w128;
    this.state.w128 = this.state.w28 ^ this.state.w128;
    this.state.w113 = this.state.w128 ^ this.state.w113;
    this.state.w75 = this.state.w113 ^ this.state.w75;
    this.state.w11 = this.state.w128 ^ this.state.w11;
    this.state.w11 ^= this.state.w49;
    // w36 & ~w66 replaces w66, which until now held w122 & w108, and the result, XORed with the
    // w139 built above, is folded into w114.
    this.state.w66 = this.state.w36 & ~this.state.w66;
    this.state.w66 = this.state.w139 ^ this.state.w66;
    this.state.w114 = this.state.w66 ^ this.state.w114;
    this.state.w117 &= ~this.state.w36;
    this.state.w117 = this.state.w118 ^ this.state.w117;
    this.state.w117 = this.state.w132 & ~this.state.w117;
    this.state.w139 = this.state.w36 | this.state.w139;
    this.state.w139 = this.state.w56 ^ this.state.w139;
    this.state.w81 = this.state.w139 ^ this.state.w81;
    this.state.w148 &= ~this.state.w36;
    this.state.w148 = this.state.w132 & ~this.state.w148;
    this.state.w148 = this.state.w146 ^ this.state.w148;
    // w145 here is still w134 ^ w3; the XOR chain through w123, w109, w167 and w52 ends in w105,
    // the main input of the next block.
    this.state.w123 = this.state.w145 ^ this.state.w123;
    this.state.w109 = this.state.w123 ^ this.state.w109;
    this.state.w167 = this.state.w109 ^ this.state.w167;
    this.state.w52 = this.state.w167 ^ this.state.w52;
    this.state.w105 = this.state.w52 ^ this.state.w105;
    // w71 starts from w105 ^ w71 masked by ~w2; from here w105 is combined with w10, w34, w26 and
    // w2, with w135 often as an outer mask.
    this.state.w71 = this.state.w105 ^ this.state.w71;
    this.state.w71 &= ~this.state.w2;
    this.state.w52 = this.state.w10 & ~this.state.w105;
    this.state.w52 = this.state.w105 ^ this.state.w52;
    this.state.w52 = this.state.w26 & this.state.w52;
    this.state.w167 = this.state.w10 & ~this.state.w105;
    // w109 = w34 ^ w105 is used at once for w123 and again near the end of this block for w155.
    this.state.w109 = this.state.w34 ^ this.state.w105;
    this.state.w123 = this.state.w10 & ~this.state.w109;
    this.state.w146 = this.state.w10 & this.state.w105;
    this.state.w139 = this.state.w26 & ~this.state.w105;
    // w118 = w34 | w105 is the base for several results below; masking it by ~w105 later leaves
    // w34 & ~w105.
    this.state.w118 = this.state.w34 | this.state.w105;
    this.state.w71 = this.state.w118 ^ this.state.w71;
    this.state.w71 = this.state.w26 & this.state.w71;
    this.state.w66 = this.state.w118 & ~this.state.w2;
    this.state.w128 = this.state.w118 ^ this.state.w10;
    this.state.w113 = this.state.w10 & this.state.w118;
    this.state.w123 = this.state.w118 ^ this.state.w123;
    this.state.w123 = this.state.w2 & ~this.state.w123;
    this.state.w28 = this.state.w10 & this.state.w118;
    this.state.w28 = this.state.w105 ^ this.state.w28;
    this.state.w28 = this.state.w2 | this.state.w28;
    this.state.w28 = this.state.w128 ^ this.state.w28;
    this.state.w128 = this.state.w10 & ~this.state.w118;
    this.state.w128 &= ~this.state.w2;
    this.state.w118 &= ~this.state.w105;
    this.state.w167 = this.state.w118 ^ this.state.w167;
    this.state.w87 = this.state.w2 | this.state.w167;
    this.state.w43 = this.state.w167 ^ this.state.w43;
    this.state.w43 = this.state.w26 & this.state.w43;
    // w167 = w105 & w34 is reused as a base repeatedly; it is XORed with w10 in place later, so
    // reads before that step see the plain AND.
    this.state.w167 = this.state.w105 & this.state.w34;
    this.state.w158 = this.state.w167 ^ this.state.w158;
    this.state.w158 &= ~this.state.w2;
    this.state.w158 = this.state.w118 ^ this.state.w158;
    this.state.w113 = this.state.w167 ^ this.state.w113;
    this.state.w118 = this.state.w2 | this.state.w113;
    // w70 absorbs w167, then w72, w155 and w158 are each drawn from it before w70 itself is masked
    // by ~w2.
    this.state.w70 = this.state.w167 ^ this.state.w70;
    this.state.w72 = this.state.w70 & ~this.state.w2;
    this.state.w155 = this.state.w2 | this.state.w70;
    this.state.w155 = this.state.w26 & ~this.state.w155;
    this.state.w155 = this.state.w158 ^ this.state.w155;
    this.state.w155 = this.state.w135 & ~this.state.w155;
    this.state.w158 = this.state.w70 & ~this.state.w2;
    this.state.w158 = this.state.w167 ^ this.state.w158;
    this.state.w70 &= ~this.state.w2;
    this.state.w70 = this.state.w113 ^ this.state.w70;
    this.state.w70 = this.state.w26 & this.state.w70;
    this.state.w70 = this.state.w123 ^ this.state.w70;
    this.state.w70 = this.state.w135 & ~this.state.w70;
    this.state.w123 = this.state.w10 & this.state.w167;
    this.state.w123 = this.state.w167 ^ this.state.w123;
    // The XOR chain w146 -> w87 -> w139 -> w70 ends in w39, whose incoming value served as a mask
    // in several earlier steps; from here w39 holds the updated value.
    this.state.w146 = this.state.w167 ^ this.state.w146;
    this.state.w87 = this.state.w146 ^ this.state.w87;
    this.state.w139 = this.state.w87 ^ this.state.w139;
    this.state.w70 = this.state.w139 ^ this.state.w70;
    this.state.w39 = this.state.w70 ^ this.state.w39;
    // w167 becomes (w105 & w34) ^ w10 and is the shared start of the w72, w28 and w66 results that
    // follow.
    this.state.w167 ^= this.state.w10;
    this.state.w72 = this.state.w167 ^ this.state.w72;
    this.state.w72 = this.state.w26 & ~this.state.w72;
    this.state.w72 = this.state.w28 ^ this.state.w72;
    this.state.w28 = this.state.w167 & ~this.state.w2;
    this.state.w28 = this.state.w123 ^ this.state.w28;
    this.state.w28 = this.state.w26 & this.state.w28;
    this.state.w28 = this.state.w158 ^ this.state.w28;
    this.state.w28 = this.state.w135 & ~this.state.w28;
    this.state.w28 = this.state.w72 ^ this.state.w28;
    // w134 is rewritten here for the first time; every earlier step in the method saw its incoming
    // value, and the steps below read the new one.
    this.state.w134 = this.state.w28 ^ this.state.w134;
    this.state.w66 = this.state.w167 ^ this.state.w66;
    this.state.w71 = this.state.w66 ^ this.state.w71;
    this.state.w155 = this.state.w71 ^ this.state.w155;
    this.state.w45 = this.state.w155 ^ this.state.w45;
    // w155 = w105 & ~w34 is ANDed with w10 twice, once into w71 and once into w155 itself after
    // w71 has taken its copy.
    this.state.w155 = this.state.w105 & ~this.state.w34;
    this.state.w71 = this.state.w10 & this.state.w155;
    this.state.w71 = this.state.w34 ^ this.state.w71;
    this.state.w128 = this.state.w71 ^ this.state.w128;
    this.state.w43 = this.state.w128 ^ this.state.w43;
    this.state.w43 = this.state.w135 & this.state.w43;
    this.state.w155 = this.state.w10 & this.state.w155;
    this.state.w155 = this.state.w109 ^ this.state.w155;
    this.state.w118 = this.state.w155 ^ this.state.w118;
    this.state.w52 = this.state.w118 ^ this.state.w52;
    this.state.w43 = this.state.w52 ^ this.state.w43;
    this.state.w33 = this.state.w43 ^ this.state.w33;
    // w145 still holds the w134 ^ w3 computed before w134 was rewritten, so this step uses the
    // incoming w134, not the new one.
    this.state.w49 = this.state.w145 ^ this.state.w49;
    this.state.w49 ^= this.state.w96;
    this.state.w169 = this.state.w49 ^ this.state.w169;
    this.state.w65 = this.state.w169 ^ this.state.w65;
    this.state.w14 = this.state.w65 ^ this.state.w14;
    // (w107 & ~w14) ^ w56 reads the just-updated w14 and is held unread until it is XORed into
    // w112 further below.
    this.state.w107 &= ~this.state.w14;
    this.state.w107 = this.state.w56 ^ this.state.w107;
    // w65 is reused as a scratch slot built from w3 | w79 before w79 is itself replaced by w3 &
    // ~w79, so both steps read the same w79.
    this.state.w65 = this.state.w3 | this.state.w79;
    this.state.w65 = this.state.w130 ^ this.state.w65;
    this.state.w65 = this.state.w154 & ~this.state.w65;
    this.state.w65 = this.state.w17 ^ this.state.w65;
    this.state.w65 &= ~this.state.w129;
    this.state.w79 = this.state.w3 & ~this.state.w79;
    // w160, w165 and w110 are masked or widened by w3 from their incoming values; w160 reads w59
    // before w59 is replaced by a value built from w3 & ~w156.
    this.state.w160 &= ~this.state.w3;
    this.state.w160 = this.state.w154 & ~this.state.w160;
    this.state.w160 = this.state.w59 ^ this.state.w160;
    this.state.w59 = this.state.w3 & ~this.state.w156;
    this.state.w59 = this.state.w142 ^ this.state.w59;
    this.state.w59 = this.state.w154 & ~this.state.w59;
    this.state.w165 &= ~this.state.w3;
    this.state.w147 = this.state.w165 ^ this.state.w147;
    this.state.w147 = this.state.w129 | this.state.w147;
    this.state.w110 = this.state.w3 | this.state.w110;
    this.state.w110 = this.state.w91 ^ this.state.w110;
    // w138 ^ w110 is combined with the w65 chain and folded into w42, which then masks w126, w153,
    // w48, w76, w116, w77, w161 and w69.
    this.state.w138 = this.state.w110 ^ this.state.w138;
    this.state.w65 = this.state.w138 ^ this.state.w65;
    this.state.w42 = this.state.w65 ^ this.state.w42;
    this.state.w126 &= ~this.state.w42;
    this.state.w126 = this.state.w137 ^ this.state.w126;
    this.state.w126 = this.state.w124 | this.state.w126;
    this.state.w153 &= ~this.state.w42;
    this.state.w153 = this.state.w141 ^ this.state.w153;
    this.state.w48 = this.state.w42 | this.state.w48;
    this.state.w48 = this.state.w73 ^ this.state.w48;
    this.state.w126 = this.state.w48 ^ this.state.w126;
    // w7 changes here for the first time; every earlier mask by w7 or ~w7 used its incoming value.
    this.state.w7 = this.state.w126 ^ this.state.w7;
    // From the new w7 and w39: w48 = (w7 | w39) & ~w39 reduces to w7 & ~w39, the same value as
    // w73, and w137 = w39 & ~(w7 & w39) reduces to w39 & ~w7, the same value as w65.
    this.state.w126 = this.state.w7 | this.state.w39;
    this.state.w48 = this.state.w126 & ~this.state.w39;
    this.state.w73 = this.state.w7 & ~this.state.w39;
    this.state.w141 = this.state.w7 & this.state.w39;
    this.state.w137 = this.state.w39 & ~this.state.w141;
    this.state.w65 = this.state.w39 & ~this.state.w7;
    this.state.w138 = this.state.w7 ^ this.state.w39;
    // (w42 | w76) ^ w76 reduces to w42 & ~w76; ORed with w124 and XORed with w153, it is folded
    // into w21.
    this.state.w110 = this.state.w42 | this.state.w76;
    this.state.w110 = this.state.w76 ^ this.state.w110;
    this.state.w110 = this.state.w124 | this.state.w110;
    this.state.w110 = this.state.w153 ^ this.state.w110;
    this.state.w21 = this.state.w110 ^ this.state.w21;
    this.state.w116 &= ~this.state.w42;
    this.state.w116 = this.state.w58 ^ this.state.w116;
    this.state.w116 = this.state.w124 | this.state.w116;
    this.state.w77 = this.state.w42 | this.state.w77;
    this.state.w77 = this.state.w112 ^ this.state.w77;
    this.state.w161 = this.state.w42 | this.state.w161;
    this.state.w161 = this.state.w163 ^ this.state.w161;
    this.state.w161 &= ~this.state.w124;
    this.state.w161 = this.state.w77 ^ this.state.w161;
    // w161 is XORed with w57, still at its incoming value, and then combined with w11 into w77 and
    // w163 for the block driven by w117 below.
    this.state.w161 ^= this.state.w57;
    this.state.w77 = this.state.w161 & this.state.w11;
    this.state.w163 = this.state.w11 ^ this.state.w161;
    this.state.w163 = this.state.w134 & ~this.state.w163;
    this.state.w69 &= ~this.state.w42;
    this.state.w69 = this.state.w104 ^ this.state.w69;
    this.state.w116 = this.state.w69 ^ this.state.w116;
    this.state.w47 = this.state.w116 ^ this.state.w47;
    // From the new w47 and w39: w47 & ~w39 goes to w116, (w47 & ~w39) ^ w39 reduces to w47 | w39,
    // and w47 & w39 goes to w104.
    this.state.w116 = this.state.w47 & ~this.state.w39;
    this.state.w69 = this.state.w47 & ~this.state.w39;
    this.state.w69 = this.state.w39 ^ this.state.w69;
    this.state.w104 = this.state.w47 & this.state.w39;
    // w3 | w159 XORed with w156 passes through w35 and w147 into w38, which drives the next block
    // together with w30, w54, w46, w132, w56 and w14.
    this.state.w159 = this.state.w3 | this.state.w159;
    this.state.w159 = this.state.w156 ^ this.state.w159;
    this.state.w35 = this.state.w159 ^ this.state.w35;
    this.state.w147 = this.state.w35 ^ this.state.w147;
    this.state.w38 = this.state.w147 ^ this.state.w38;
    // w147 and w35 are rebuilt from w30 and w38 after their previous values were consumed; w147
    // keeps (w30 & ~w38) | w54 until w162 is XORed into it.
    this.state.w147 = this.state.w30 & ~this.state.w38;
    this.state.w147 = this.state.w54 | this.state.w147;
    this.state.w35 = this.state.w30 & this.state.w38;
    this.state.w131 = this.state.w38 ^ this.state.w131;
    this.state.w131 = this.state.w54 & this.state.w131;
    this.state.w159 = this.state.w38 ^ this.state.w132;
    this.state.w159 ^= this.state.w14;
    this.state.w156 = this.state.w56 ^ this.state.w38;
    this.state.w112 = this.state.w132 & ~this.state.w156;
    this.state.w156 ^= this.state.w132;
    // (w132 & ~w38) ^ w38 reduces to w132 | w38; e.g. w132=0101 and w38=0011 give 0100 ^ 0011 =
    // 0111.
    this.state.w58 = this.state.w132 & ~this.state.w38;
    this.state.w58 = this.state.w38 ^ this.state.w58;
    this.state.w110 = this.state.w14 & this.state.w38;
    // w153 = w46 | w38, and w76 and w165 both take w30 & ~w153 so that each can be read and
    // updated separately later.
    this.state.w153 = this.state.w46 | this.state.w38;
    this.state.w76 = this.state.w30 & ~this.state.w153;
    this.state.w165 = this.state.w30 & ~this.state.w153;
    this.state.w142 = this.state.w132 & ~this.state.w38;
    this.state.w17 = this.state.w56 & ~this.state.w38;
    this.state.w130 = this.state.w132 & this.state.w17;
    this.state.w130 = this.state.w14 | this.state.w130;
    // w169 and w49 both start from w132 and w17, which is still w56 & ~w38; w49 = (w132 & w17) ^
    // w17 reduces to w17 & ~w132 before being masked by w14 and widened by w30.
    this.state.w169 = this.state.w132 & ~this.state.w17;
    this.state.w49 = this.state.w132 & this.state.w17;
    this.state.w49 = this.state.w17 ^ this.state.w49;
    this.state.w49 = this.state.w14 & this.state.w49;
    this.state.w49 = this.state.w30 | this.state.w49;
    // w38 | (w56 & ~w38) reduces to w38 | w56.
    this.state.w17 = this.state.w38 | this.state.w17;
    this.state.w145 = this.state.w17 ^ this.state.w132;
    this.state.w145 = this.state.w14 & this.state.w145;
    this.state.w112 = this.state.w17 ^ this.state.w112;
    this.state.w17 = this.state.w30 & this.state.w38;
    this.state.w17 = this.state.w153 ^ this.state.w17;
    this.state.w43 = this.state.w46 & this.state.w38;
    this.state.w43 = this.state.w30 & this.state.w43;
    this.state.w43 = this.state.w38 ^ this.state.w43;
    // w52 = w46 ^ w38 feeds w118 and w109; w155 takes w54 & ~w118 before w118 is widened by w54.
    this.state.w52 = this.state.w46 ^ this.state.w38;
    this.state.w118 = this.state.w30 & this.state.w52;
    this.state.w118 = this.state.w38 ^ this.state.w118;
    this.state.w155 = this.state.w54 & ~this.state.w118;
    this.state.w118 = this.state.w54 | this.state.w118;
    this.state.w109 = this.state.w30 & ~this.state.w52;
    this.state.w128 = this.state.w109 & ~this.state.w54;
    this.state.w109 &= ~this.state.w54;
    this.state.w109 = this.state.w43 ^ this.state.w109;
    // w43 is reset to w46 & ~w38, so w71 = w38 | w43 reduces to w38 | w46; w43 is read by several
    // steps before being rewritten through the OR with w54.
    this.state.w43 = this.state.w46 & ~this.state.w38;
    this.state.w71 = this.state.w38 | this.state.w43;
    this.state.w66 = this.state.w30 & this.state.w71;
    this.state.w101 = this.state.w71 ^ this.state.w101;
    this.state.w71 = this.state.w30 & ~this.state.w43;
    this.state.w71 = this.state.w52 ^ this.state.w71;
    this.state.w67 = this.state.w43 ^ this.state.w67;
    this.state.w52 = this.state.w67 & ~this.state.w54;
    this.state.w52 = this.state.w71 ^ this.state.w52;
    this.state.w67 ^= this.state.w54;
    this.state.w165 = this.state.w43 ^ this.state.w165;
    this.state.w71 = this.state.w165 & ~this.state.w54;
    this.state.w71 = this.state.w17 ^ this.state.w71;
    this.state.w165 &= ~this.state.w54;
    // w17 and w43 both take w30 & ~w43 because w43 is rebuilt from this value in the next steps
    // while w17 keeps it for the later XOR with w153.
    this.state.w17 = this.state.w30 & ~this.state.w43;
    this.state.w43 = this.state.w30 & ~this.state.w43;
    this.state.w43 = this.state.w153 ^ this.state.w43;
    this.state.w43 = this.state.w54 | this.state.w43;
    this.state.w43 = this.state.w101 ^ this.state.w43;
    // w38 & ~(w38 & ~w46) reduces to w38 & w46, which is XORed into w162, still holding w30 & w46
    // from the very first steps.
    this.state.w153 = this.state.w38 & ~this.state.w46;
    this.state.w167 = this.state.w38 & ~this.state.w153;
    this.state.w162 = this.state.w167 ^ this.state.w162;
    // The updated w162 is folded into both w152 and w147, which were held from earlier, so w162
    // must be final before these two steps.
    this.state.w152 = this.state.w162 ^ this.state.w152;
    this.state.w147 = this.state.w162 ^ this.state.w147;
    this.state.w118 = this.state.w167 ^ this.state.w118;
    this.state.w35 = this.state.w167 ^ this.state.w35;
    this.state.w155 = this.state.w35 ^ this.state.w155;
    this.state.w35 = this.state.w54 | this.state.w35;
    this.state.w66 = this.state.w153 ^ this.state.w66;
    this.state.w128 = this.state.w66 ^ this.state.w128;
    this.state.w66 = this.state.w30 & this.state.w153;
    this.state.w66 &= ~this.state.w54;
    this.state.w66 = this.state.w76 ^ this.state.w66;
    this.state.w17 = this.state.w153 ^ this.state.w17;
    this.state.w165 = this.state.w17 ^ this.state.w165;
    this.state.w131 = this.state.w17 ^ this.state.w131;
    // (w30 & ~w38) ^ w38 reduces to w30 | w38; w54 & ~(w30 | w38) is then XORed with w101, which
    // holds the w46-off part of w30 with w38 | w43 folded in above.
    this.state.w17 = this.state.w30 & ~this.state.w38;
    this.state.w17 = this.state.w38 ^ this.state.w17;
    this.state.w17 = this.state.w54 & ~this.state.w17;
    this.state.w17 = this.state.w101 ^ this.state.w17;
    // w101 switches to w56 & w38 here and later to w38 | w56; w22 is first read in these steps, as
    // an outer mask on w112 and w169.
    this.state.w101 = this.state.w56 & this.state.w38;
    this.state.w153 = this.state.w132 & this.state.w101;
    this.state.w99 = this.state.w101 ^ this.state.w99;
    this.state.w99 &= ~this.state.w14;
    this.state.w99 = this.state.w112 ^ this.state.w99;
    this.state.w99 &= ~this.state.w30;
    this.state.w169 = this.state.w101 ^ this.state.w169;
    this.state.w169 &= ~this.state.w30;
    this.state.w101 = this.state.w38 | this.state.w56;
    this.state.w142 = this.state.w101 ^ this.state.w142;
    this.state.w142 |= this.state.w14;
    this.state.w142 = this.state.w58 ^ this.state.w142;
    this.state.w112 = this.state.w101 | this.state.w30;
    this.state.w112 = this.state.w153 ^ this.state.w112;
    this.state.w112 &= ~this.state.w22;
    // w153 = w38 & ~w56 is used in several forms: w132 & ~w153 twice, w132 & w153 twice, and XORed
    // with w56; each copy is consumed before the slot is rewritten.
    this.state.w153 = this.state.w38 & ~this.state.w56;
    this.state.w76 = this.state.w132 & ~this.state.w153;
    this.state.w76 = this.state.w101 ^ this.state.w76;
    this.state.w169 = this.state.w76 ^ this.state.w169;
    this.state.w169 |= this.state.w22;
    this.state.w145 = this.state.w76 ^ this.state.w145;
    this.state.w49 = this.state.w145 ^ this.state.w49;
    this.state.w145 = this.state.w132 & ~this.state.w153;
    this.state.w76 = this.state.w14 & ~this.state.w145;
    this.state.w76 = this.state.w58 ^ this.state.w76;
    this.state.w76 &= ~this.state.w30;
    this.state.w145 &= ~this.state.w14;
    this.state.w145 = this.state.w156 ^ this.state.w145;
    this.state.w76 = this.state.w145 ^ this.state.w76;
    this.state.w112 = this.state.w76 ^ this.state.w112;
    // w29 absorbs the w112 chain here and later joins w37 in the steps that derive w13, w106, w78
    // and the others.
    this.state.w29 = this.state.w112 ^ this.state.w29;
    this.state.w112 = this.state.w132 & this.state.w153;
    this.state.w112 = this.state.w30 | this.state.w112;
    this.state.w112 = this.state.w107 ^ this.state.w112;
    this.state.w112 = this.state.w22 | this.state.w112;
    this.state.w153 = this.state.w132 & this.state.w153;
    this.state.w153 = this.state.w56 ^ this.state.w153;
    this.state.w107 = this.state.w14 & ~this.state.w153;
    this.state.w107 = this.state.w56 ^ this.state.w107;
    this.state.w107 = this.state.w30 | this.state.w107;
    this.state.w107 = this.state.w159 ^ this.state.w107;
    this.state.w112 = this.state.w107 ^ this.state.w112;
    // w112 is XORed with w96, which still holds its incoming value because w96 is not rewritten
    // until later; the result masks values in the block driven by w117.
    this.state.w112 ^= this.state.w96;
    this.state.w110 = this.state.w153 ^ this.state.w110;
    this.state.w110 &= ~this.state.w30;
    this.state.w110 = this.state.w142 ^ this.state.w110;
    this.state.w110 = this.state.w22 | this.state.w110;
    this.state.w110 = this.state.w49 ^ this.state.w110;
    // w55 takes the w110 chain, and w110 then becomes (w47 & ~w55) | w63 using the w63 updated in
    // the w36 block.
    this.state.w55 = this.state.w110 ^ this.state.w55;
    this.state.w110 = this.state.w47 & ~this.state.w55;
    this.state.w110 = this.state.w63 | this.state.w110;
    this.state.w49 = this.state.w132 & ~this.state.w38;
    this.state.w49 = this.state.w56 ^ this.state.w49;
    this.state.w130 = this.state.w49 ^ this.state.w130;
    this.state.w99 = this.state.w130 ^ this.state.w99;
    this.state.w169 = this.state.w99 ^ this.state.w169;
    // w51 absorbs the w169 chain; w169 is then reused as w33 | w51 and later XORed with w162 in
    // the w5 block below.
    this.state.w51 = this.state.w169 ^ this.state.w51;
    this.state.w169 = this.state.w33 | this.state.w51;
    // w91 = w3 & ~w91 reads its incoming value; through w59 and w129 the result is folded into
    // w24, which masks values held from the w32 and w40 block.
    this.state.w91 = this.state.w3 & ~this.state.w91;
    this.state.w59 = this.state.w91 ^ this.state.w59;
    this.state.w59 = this.state.w129 | this.state.w59;
    this.state.w59 = this.state.w160 ^ this.state.w59;
    this.state.w24 = this.state.w59 ^ this.state.w24;
    // These steps pair w24 with values held since the w32 and w40 block, such as w103, w125, w80,
    // w13, w106, w78, w92, w93 and w151, often mask by w2, and fold the results into w89, w15, w19
    // or w37.
    this.state.w103 = this.state.w24 & ~this.state.w103;
    this.state.w103 = this.state.w1 ^ this.state.w103;
    this.state.w125 = this.state.w24 & this.state.w125;
    this.state.w125 = this.state.w64 ^ this.state.w125;
    this.state.w80 = this.state.w24 & ~this.state.w80;
    this.state.w80 = this.state.w27 ^ this.state.w80;
    this.state.w80 = this.state.w2 | this.state.w80;
    this.state.w80 = this.state.w125 ^ this.state.w80;
    this.state.w89 = this.state.w80 ^ this.state.w89;
    this.state.w13 = this.state.w24 & this.state.w13;
    this.state.w13 = this.state.w143 ^ this.state.w13;
    this.state.w13 &= ~this.state.w2;
    this.state.w106 = this.state.w24 & this.state.w106;
    this.state.w106 = this.state.w111 ^ this.state.w106;
    this.state.w106 = this.state.w2 | this.state.w106;
    this.state.w111 = this.state.w24 & ~this.state.w78;
    this.state.w111 = this.state.w78 ^ this.state.w111;
    this.state.w111 &= ~this.state.w2;
    this.state.w111 = this.state.w103 ^ this.state.w111;
    // w15 changes here for the first time after being used earlier only as an OR term; w111 and
    // w103 then read its new value.
    this.state.w15 = this.state.w111 ^ this.state.w15;
    this.state.w111 = this.state.w15 & ~this.state.w39;
    this.state.w103 = this.state.w138 ^ this.state.w15;
    this.state.w92 = this.state.w24 & this.state.w92;
    this.state.w93 = this.state.w24 & ~this.state.w93;
    this.state.w93 = this.state.w90 ^ this.state.w93;
    this.state.w106 = this.state.w93 ^ this.state.w106;
    this.state.w19 = this.state.w106 ^ this.state.w19;
    this.state.w151 = this.state.w24 & ~this.state.w151;
    this.state.w151 = this.state.w150 ^ this.state.w151;
    this.state.w13 = this.state.w151 ^ this.state.w13;
    this.state.w37 = this.state.w13 ^ this.state.w37;
    // With w37 final, w151, w90 and w125 all take w21 | w37; w143 = w37 & ~(w37 & ~w29) reduces to
    // w37 & w29, the same as w106, and w1 = w37 | (w29 & ~w37) reduces to w37 | w29, the same as
    // w27.
    this.state.w13 = this.state.w29 ^ this.state.w37;
    this.state.w151 = this.state.w21 | this.state.w37;
    this.state.w150 = this.state.w37 & ~this.state.w21;
    this.state.w106 = this.state.w29 & this.state.w37;
    this.state.w93 = this.state.w53 & this.state.w106;
    this.state.w90 = this.state.w21 | this.state.w37;
    this.state.w78 = this.state.w37 & ~this.state.w29;
    this.state.w143 = this.state.w37 & ~this.state.w78;
    this.state.w80 = this.state.w53 & this.state.w37;
    this.state.w125 = this.state.w21 | this.state.w37;
    this.state.w27 = this.state.w29 | this.state.w37;
    this.state.w64 = this.state.w29 & ~this.state.w37;
    this.state.w1 = this.state.w37 | this.state.w64;
    // w85 = w3 & ~w85 is masked by w154, XORed with w79 (already w3 & ~w79), widened by w129 and
    // XORed with w82 before being folded into w44.
    this.state.w85 = this.state.w3 & ~this.state.w85;
    this.state.w85 &= this.state.w154;
    this.state.w85 = this.state.w79 ^ this.state.w85;
    this.state.w85 = this.state.w129 | this.state.w85;
    this.state.w85 = this.state.w82 ^ this.state.w85;
    this.state.w44 = this.state.w85 ^ this.state.w44;
    // w44 was read at its incoming value only in the early w6 step; the new w44 masks w117, which,
    // XORed with w94 and w3, becomes the input of the block below together with w11 and w161.
    this.state.w117 = this.state.w44 & ~this.state.w117;
    this.state.w117 = this.state.w94 ^ this.state.w117;
    this.state.w117 ^= this.state.w3;
    // w94 = w117 | w11 is the base for several values, and w134 here is its rewritten value.
    this.state.w94 = this.state.w117 | this.state.w11;
    this.state.w85 = this.state.w161 & ~this.state.w94;
    this.state.w82 = this.state.w94 & ~this.state.w134;
    this.state.w79 = this.state.w94 ^ this.state.w161;
    this.state.w79 &= this.state.w134;
    this.state.w59 = this.state.w161 & this.state.w94;
    this.state.w59 = this.state.w134 & ~this.state.w59;
    this.state.w59 = this.state.w161 ^ this.state.w59;
    this.state.w160 = this.state.w94 & ~this.state.w11;
    this.state.w91 = this.state.w161 & ~this.state.w160;
    this.state.w91 = this.state.w117 ^ this.state.w91;
    this.state.w91 &= this.state.w134;
    this.state.w99 = this.state.w161 & ~this.state.w160;
    this.state.w85 = this.state.w160 ^ this.state.w85;
    this.state.w85 = this.state.w134 & ~this.state.w85;
    this.state.w160 = this.state.w161 & ~this.state.w94;
    this.state.w130 = this.state.w161 & this.state.w117;
    this.state.w130 = this.state.w94 ^ this.state.w130;
    // w94 is reused as w11 & ~w117 only after its last read as w117 | w11; it is next read when
    // w99 is rebuilt further below.
    this.state.w94 = this.state.w11 & ~this.state.w117;
    this.state.w49 = this.state.w161 & ~this.state.w117;
    this.state.w49 = this.state.w11 ^ this.state.w49;
    this.state.w49 = this.state.w134 & ~this.state.w49;
    this.state.w142 = this.state.w117 & this.state.w134;
    this.state.w153 = this.state.w117 & this.state.w11;
    this.state.w107 = this.state.w161 & this.state.w153;
    this.state.w107 = this.state.w134 & ~this.state.w107;
    this.state.w159 = this.state.w11 & ~this.state.w153;
    this.state.w76 = this.state.w134 & ~this.state.w159;
    this.state.w76 = this.state.w130 ^ this.state.w76;
    // w112 from the earlier block masks many of these values, directly or inverted, before they
    // are XORed with a partner built from w134.
    this.state.w76 = this.state.w112 & ~this.state.w76;
    this.state.w160 = this.state.w159 ^ this.state.w160;
    this.state.w160 = this.state.w134 | this.state.w160;
    this.state.w160 = this.state.w161 ^ this.state.w160;
    this.state.w76 = this.state.w160 ^ this.state.w76;
    // w160 = w153 ^ w161, where w153 is w117 & w11; it feeds w159 and w82 before being rewritten
    // in the w5 block.
    this.state.w160 = this.state.w153 ^ this.state.w161;
    this.state.w159 = this.state.w160 & this.state.w134;
    this.state.w159 = this.state.w11 ^ this.state.w159;
    this.state.w159 = this.state.w112 & this.state.w159;
    this.state.w82 = this.state.w160 ^ this.state.w82;
    this.state.w99 = this.state.w153 ^ this.state.w99;
    this.state.w163 = this.state.w99 ^ this.state.w163;
    this.state.w99 = this.state.w161 & ~this.state.w117;
    this.state.w79 = this.state.w99 ^ this.state.w79;
    this.state.w79 = this.state.w112 & ~this.state.w79;
    this.state.w79 = this.state.w59 ^ this.state.w79;
    this.state.w59 = this.state.w161 & this.state.w117;
    this.state.w59 &= this.state.w134;
    this.state.w159 = this.state.w59 ^ this.state.w159;
    this.state.w59 = this.state.w112 & ~this.state.w59;
    this.state.w99 = this.state.w117 & ~this.state.w11;
    this.state.w49 = this.state.w99 ^ this.state.w49;
    this.state.w49 = this.state.w112 & this.state.w49;
    this.state.w49 = this.state.w163 ^ this.state.w49;
    this.state.w99 = this.state.w161 & this.state.w99;
    this.state.w99 = this.state.w153 ^ this.state.w99;
    this.state.w163 = this.state.w134 | this.state.w99;
    this.state.w163 = this.state.w112 & ~this.state.w163;
    this.state.w163 = this.state.w82 ^ this.state.w163;
    this.state.w142 = this.state.w99 ^ this.state.w142;
    this.state.w142 = this.state.w112 & ~this.state.w142;
    // w99 = w117 ^ w11 is XORed into w77 (w161 & w11) and chained through w107 into w59; then w161
    // & w99 builds a w91 term and w161 & ~w99 builds a w85 term.
    this.state.w99 = this.state.w117 ^ this.state.w11;
    this.state.w77 = this.state.w99 ^ this.state.w77;
    this.state.w107 = this.state.w77 ^ this.state.w107;
    this.state.w59 = this.state.w107 ^ this.state.w59;
    this.state.w107 = this.state.w161 & this.state.w99;
    this.state.w107 = this.state.w153 ^ this.state.w107;
    this.state.w91 = this.state.w107 ^ this.state.w91;
    this.state.w91 ^= this.state.w112;
    this.state.w99 = this.state.w161 & ~this.state.w99;
    this.state.w99 = this.state.w94 ^ this.state.w99;
    this.state.w85 = this.state.w99 ^ this.state.w85;
    this.state.w142 = this.state.w85 ^ this.state.w142;
    // w100 still holds the value built in the w36 block; masked by the new w44 and XORed with
    // w114, it is folded into w5, the input of the next block with w33 and w51.
    this.state.w100 &= this.state.w44;
    this.state.w100 = this.state.w114 ^ this.state.w100;
    this.state.w5 = this.state.w100 ^ this.state.w5;
    this.state.w100 = this.state.w5 & ~this.state.w33;
    this.state.w114 = this.state.w33 | this.state.w5;
    // w85 = w5 ^ w51; w99 and w94 both take w33 | w85, and (w33 | w85) ^ w85 reduces to w33 &
    // ~w85.
    this.state.w85 = this.state.w5 ^ this.state.w51;
    this.state.w99 = this.state.w33 | this.state.w85;
    this.state.w94 = this.state.w33 | this.state.w85;
    this.state.w94 = this.state.w85 ^ this.state.w94;
    this.state.w107 = this.state.w85 ^ this.state.w33;
    this.state.w100 = this.state.w85 ^ this.state.w100;
    // w85 is reset to w51 & ~w5; (w85 & ~w33) ^ w85 reduces to w85 & w33, e.g. w85=0110 and
    // w33=0011 give 0100 ^ 0110 = 0010.
    this.state.w85 = this.state.w51 & ~this.state.w5;
    this.state.w153 = this.state.w85 & ~this.state.w33;
    this.state.w153 = this.state.w85 ^ this.state.w153;
    this.state.w77 = this.state.w5 & ~this.state.w51;
    this.state.w82 = this.state.w77 & ~this.state.w33;
    // w160 = w5 & w51, and w130 = w51 & ~w160 reduces to w51 & ~w5; w145, w156 and w58 each start
    // from w33 | w130 with a different XOR, and (w33 | w130) ^ w130 reduces to w33 & ~w130.
    this.state.w160 = this.state.w5 & this.state.w51;
    this.state.w130 = this.state.w51 & ~this.state.w160;
    this.state.w145 = this.state.w33 | this.state.w130;
    this.state.w145 = this.state.w160 ^ this.state.w145;
    this.state.w156 = this.state.w33 | this.state.w130;
    this.state.w156 = this.state.w130 ^ this.state.w156;
    this.state.w58 = this.state.w33 | this.state.w130;
    this.state.w58 = this.state.w5 ^ this.state.w58;
    this.state.w101 = this.state.w160 ^ this.state.w33;
    this.state.w167 = this.state.w160 & ~this.state.w33;
    // w162 = w51 | w5 is the base for several results; w130 = (w33 | w162) ^ w162 reduces to w33 &
    // ~w162, and w158 = w162 & ~w51 reduces to w5 & ~w51.
    this.state.w162 = this.state.w51 | this.state.w5;
    this.state.w28 = this.state.w162 & ~this.state.w33;
    this.state.w28 = this.state.w130 ^ this.state.w28;
    this.state.w130 = this.state.w33 | this.state.w162;
    this.state.w130 = this.state.w162 ^ this.state.w130;
    this.state.w72 = this.state.w162 & ~this.state.w33;
    this.state.w72 = this.state.w160 ^ this.state.w72;
    this.state.w169 = this.state.w162 ^ this.state.w169;
    this.state.w158 = this.state.w162 & ~this.state.w51;
    this.state.w123 = this.state.w33 | this.state.w158;
    this.state.w123 = this.state.w51 ^ this.state.w123;
    this.state.w158 = this.state.w33 | this.state.w158;
    this.state.w158 = this.state.w77 ^ this.state.w158;
    this.state.w99 = this.state.w162 ^ this.state.w99;
    // w77 and w162 both start as w5 & ~w33; w77 is XORed with the old w162 first, and only after
    // that is w162 replaced.
    this.state.w77 = this.state.w5 & ~this.state.w33;
    this.state.w77 = this.state.w162 ^ this.state.w77;
    this.state.w162 = this.state.w5 & ~this.state.w33;
    this.state.w162 = this.state.w85 ^ this.state.w162;
    // w157 still holds the value from the w36 block; masked by w44 and XORed with w148, it is
    // folded into w23, whose incoming value drove an early block.
    this.state.w157 = this.state.w44 & this.state.w157;
    this.state.w157 = this.state.w148 ^ this.state.w157;
    this.state.w23 = this.state.w157 ^ this.state.w23;
    // Similarly, w44 & ~w81, with w81 from the w36 block, is XORed with w88 and folded into w115.
    this.state.w81 = this.state.w44 & ~this.state.w81;
    this.state.w81 = this.state.w88 ^ this.state.w81;
    this.state.w115 = this.state.w81 ^ this.state.w115;
    // From w115 and w134: w88 = w115 & ~(w115 & ~w134) reduces to w115 & w134, the same as w157,
    // and w85 = (w134 & ~w115) | w115 reduces to w134 | w115, the same as w70.
    this.state.w81 = this.state.w115 & ~this.state.w134;
    this.state.w88 = this.state.w115 & ~this.state.w81;
    this.state.w157 = this.state.w115 & this.state.w134;
    this.state.w148 = this.state.w134 & ~this.state.w115;
    this.state.w85 = this.state.w148 | this.state.w115;
    this.state.w70 = this.state.w134 | this.state.w115;
    this.state.w139 = this.state.w89 & this.state.w115;
    // w96 changes here for the first time, from w3 & ~w96 through masks by w41 and w57 with w133,
    // w98 and w68 XORed in; the result is folded into w0.
    this.state.w96 = this.state.w3 & ~this.state.w96;
    this.state.w96 = this.state.w133 ^ this.state.w96;
    this.state.w96 = this.state.w41 & ~this.state.w96;
    this.state.w96 = this.state.w98 ^ this.state.w96;
    this.state.w96 = this.state.w57 & this.state.w96;
    this.state.w96 = this.state.w68 ^ this.state.w96;
    this.state.w0 = this.state.w96 ^ this.state.w0;
    // With w0 final, w71, w66, w43, w128 and w118 each combine w0 with a held value; w62 is read
    // only as an outer mask, and the combined w128 is folded into w121.
    this.state.w71 = this.state.w0 | this.state.w71;
    this.state.w71 = this.state.w67 ^ this.state.w71;
    this.state.w66 = this.state.w0 | this.state.w66;
    this.state.w66 = this.state.w147 ^ this.state.w66;
    this.state.w128 &= ~this.state.w0;
    this.state.w128 = this.state.w152 ^ this.state.w128;
    this.state.w128 &= this.state.w62;
    this.state.w43 = this.state.w0 | this.state.w43;
    this.state.w43 = this.state.w165 ^ this.state.w43;
    this.state.w128 = this.state.w43 ^ this.state.w128;
    this.state.w121 = this.state.w128 ^ this.state.w121;
    // w128 = w0 & ~w32, so w43 = w32 | w128 reduces to w32 | w0 before the w16 mask and the XOR
    // with w0.
    this.state.w128 = this.state.w0 & ~this.state.w32;
    this.state.w43 = this.state.w32 | this.state.w128;
    this.state.w43 = this.state.w16 & this.state.w43;
    this.state.w43 = this.state.w0 ^ this.state.w43;
    this.state.w102 = this.state.w43 ^ this.state.w102;
    this.state.w102 = this.state.w24 & this.state.w102;
    this.state.w165 = this.state.w16 & this.state.w128;
    this.state.w152 = this.state.w8 & ~this.state.w128;
    this.state.w147 = this.state.w16 & this.state.w128;
    this.state.w147 = this.state.w128 ^ this.state.w147;
    this.state.w118 &= ~this.state.w0;
    this.state.w118 = this.state.w164 ^ this.state.w118;
    this.state.w118 = this.state.w62 & ~this.state.w118;
    // w164 = w0 | w32 is read by w128 and by the XOR into the held w144 before it is XORed with
    // w16 in place and then masked by w8.
    this.state.w164 = this.state.w0 | this.state.w32;
    this.state.w128 = this.state.w16 & ~this.state.w164;
    this.state.w166 = this.state.w128 ^ this.state.w166;
    this.state.w92 = this.state.w166 ^ this.state.w92;
    this.state.w92 = this.state.w62 & ~this.state.w92;
    this.state.w144 = this.state.w164 ^ this.state.w144;
    this.state.w144 = this.state.w8 & ~this.state.w144;
    this.state.w164 ^= this.state.w16;
    this.state.w164 = this.state.w8 & ~this.state.w164;
    // w166 = w32 & ~w0, so w67 = w32 & ~w166 reduces to w32 & w0; w166 is then XORed with w16 in
    // place, and the reads of w166 after that see the XOR.
    this.state.w166 = this.state.w32 & ~this.state.w0;
    this.state.w67 = this.state.w32 & ~this.state.w166;
    this.state.w86 = this.state.w67 ^ this.state.w86;
    this.state.w96 = this.state.w16 & this.state.w166;
    this.state.w166 ^= this.state.w16;
    this.state.w68 = this.state.w166 & ~this.state.w8;
    this.state.w68 = this.state.w24 & ~this.state.w68;
    this.state.w152 = this.state.w166 ^ this.state.w152;
    this.state.w166 &= ~this.state.w8;
    this.state.w166 = this.state.w128 ^ this.state.w166;
    this.state.w166 = this.state.w24 & this.state.w166;
    // (w16 & w0) ^ w0 reduces to w0 & ~w16; e.g. w16=0011 and w0=0110 give 0010 ^ 0110 = 0100.
    this.state.w57 = this.state.w16 & this.state.w0;
    this.state.w57 = this.state.w0 ^ this.state.w57;
    // The last steps build w133 from w0 ^ w32 ^ w16, masked by w8 and XORed with the w43 built
    // above; nothing after this reads a field, so every field keeps the value it holds here once
    // permute returns.
    this.state.w98 = this.state.w0 ^ this.state.w32;
    this.state.w133 = this.state.w98 ^ this.state.w16;
    this.state.w133 &= this.state.w8;
    this.state.w133 = this.state.w43 ^ this.state.w133;
  }
}
