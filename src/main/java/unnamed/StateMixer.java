/*
 * Runs one fixed, branch-free chain of bitwise AND, OR, XOR and AND-NOT assignments over the
 * numbered word fields of a KeccakState, in place, with no other input or output. The constructor
 * binds a single state reference, and permute then walks the chain from top to bottom. Each step
 * writes one field from fields already written above it or left by earlier calls. Many fields
 * double as scratch, so a value often lives for only a few steps before being overwritten, and
 * moving, merging or reordering steps changes the result. Results go back into the same fields
 * they were read from, so each call starts from whatever the previous call on that state left
 * behind.
 */
package unnamed;

/**
 * Holds one state reference for its whole life; every call of permute reads and rewrites fields
 * of that same object, so instances built over one state all act on the same fields.
 */
final class StateMixer implements StateTransform{

    /**
     * Bound once and never reassigned. permute reaches its fields only through this reference,
     * takes no copy first and holds no lock, so calls on objects sharing one state need to run one
     * at a time for the step order below to hold.
     */
    private final KeccakState state;

    /**
     * The reference is stored as given, so changes made by permute are seen by every other holder
     * of this state. A null state is accepted here and fails with a NullPointerException only at
     * the first field access in permute.
     */
    StateMixer(KeccakState state)
    {
      this.state = state;
    }

    /** Runs a fixed network of AND, OR, XOR and AND-NOT steps over the state words; neither byte array is read or written. */
    @Override
    public final void permute(byte[] in, byte[] out)
    {
      // word0 is scratch here: it keeps the bits of word1 that are clear in word2 only for the XOR
      // into word3 just below, and is replaced two steps later before anything else reads it. With
      // 4-bit values word1 = 1100 and word2 = 1010 it becomes 1100 & 0101 = 0100.
      this.state.word0 = (this.state.word1 & ~(this.state.word2));
      // word3's bits flip wherever the scratch value is set; continuing the example with word3 =
      // 0011, the result is 0111. This word3 is read again further down before it is replaced by a
      // value built from word78.
      this.state.word3 = (this.state.word0 ^ this.state.word3);
      // word0 now gets word5 XOR (word4 OR word2) over two steps and keeps it untouched until the
      // later step that drops the bits of word71 lying in it.
      this.state.word0 = (this.state.word4 | this.state.word2);
      this.state.word0 = (this.state.word5 ^ this.state.word0);
      // word6 is the XOR of the incoming word2 and word1; it feeds the next two steps and survives
      // until it is ORed with word71 much later.
      this.state.word6 = (this.state.word2 ^ this.state.word1);
      this.state.word7 = (this.state.word6 ^ this.state.word4);
      this.state.word8 = (this.state.word6 & ~(this.state.word4));
      // word9 is the incoming word2 AND word1, and the next dozen steps mask with it; it is only
      // rebuilt after word71 has been computed, when word71 is ORed into it.
      this.state.word9 = (this.state.word2 & this.state.word1);
      // Two steps give word9 AND word4: word9 & ~word4 keeps the bits of word9 outside word4, and
      // XOR with word9 removes exactly those, leaving the shared bits. With word9 = 1100 and word4
      // = 1010: 1100 & 0101 = 0100, then 1100 ^ 0100 = 1000, which equals 1100 & 1010.
      this.state.word10 = (this.state.word9 & ~(this.state.word4));
      this.state.word10 = (this.state.word9 ^ this.state.word10);
      // word11 and word12 start from the same word4 OR word9; word11 then takes word5 XORed in,
      // while word12 keeps the plain OR until word71 is mixed into it.
      this.state.word11 = (this.state.word4 | this.state.word9);
      this.state.word11 = (this.state.word5 ^ this.state.word11);
      this.state.word12 = (this.state.word4 | this.state.word9);
      // Since word9 is word2 AND word1, masking word1 with ~word9 gives word1 & ~word2, the bits
      // of word1 where word2 is clear. With word1 = 1100 and word2 = 1010: word9 = 1000, so word13
      // = 0100.
      this.state.word13 = (this.state.word1 & ~(this.state.word9));
      this.state.word14 = (this.state.word4 | this.state.word13);
      this.state.word14 = (this.state.word5 ^ this.state.word14);
      // word9 & ~word4 is built twice in a row, once XORed into word2 for word15 and once into
      // word1 for word16. Both fields take the same mask but start from different bases.
      this.state.word15 = (this.state.word9 & ~(this.state.word4));
      this.state.word15 = (this.state.word2 ^ this.state.word15);
      this.state.word16 = (this.state.word9 & ~(this.state.word4));
      this.state.word16 = (this.state.word1 ^ this.state.word16);
      // The compound form uses word17's value from before the call: bits set in word18 are
      // cleared, then word19 is XORed over the rest. word17 holds this only until it is mixed into
      // word20 a few steps down.
      this.state.word17 &= ~(this.state.word18);
      this.state.word17 = (this.state.word19 ^ this.state.word17);
      // word20 serves as scratch through this block: it is ORed with word18 and XORed with word21,
      // and its complement then masks word22, so word22's bits survive only where (word18 |
      // word20) ^ word21 is clear; word17 is XORed in last.
      this.state.word20 = (this.state.word18 | this.state.word20);
      this.state.word20 = (this.state.word21 ^ this.state.word20);
      this.state.word20 = (this.state.word22 & ~(this.state.word20));
      this.state.word20 = (this.state.word17 ^ this.state.word20);
      // word23 takes its first update of the call here. The many later masking steps that AND with
      // word23 or its complement read this value until a second XOR into word23 near the end of
      // the chain.
      this.state.word23 = (this.state.word20 ^ this.state.word23);
      // word20 is reused as word25 XOR (word24 AND word18); the cascade just below starts from it.
      this.state.word20 = (this.state.word24 & this.state.word18);
      this.state.word20 = (this.state.word25 ^ this.state.word20);
      // word26 absorbs word20, and the next three steps pass the change down: word27, word28 and
      // word29 each XOR the field just written into themselves. word29 therefore ends as word20 ^
      // word26 ^ word27 ^ word28 ^ word29, with the last four taken as they stood before the
      // cascade.
      this.state.word26 = (this.state.word20 ^ this.state.word26);
      this.state.word27 = (this.state.word26 ^ this.state.word27);
      this.state.word28 = (this.state.word27 ^ this.state.word28);
      this.state.word29 = (this.state.word28 ^ this.state.word29);
      // Only word29 keeps its cascade result. word28 and word27 are overwritten at once with masks
      // of word29 and word30, so their cascade values serve solely to reach word29.
      this.state.word28 = (this.state.word30 & ~(this.state.word29));
      this.state.word27 = (this.state.word29 | this.state.word30);
      // (word29 | word30) ^ word30 equals word29 & ~word30, because the XOR clears exactly the
      // bits that word30 contributed. With word29 = 1100 and word30 = 1010: 1110 ^ 1010 = 0100.
      // The next two steps keep word31's bits outside that result and then drop word32's bits.
      this.state.word26 = (this.state.word29 | this.state.word30);
      this.state.word26 = (this.state.word30 ^ this.state.word26);
      this.state.word26 = (this.state.word31 & ~(this.state.word26));
      this.state.word26 &= ~(this.state.word32);
      // word33 gains every set bit of word29 and is read again only when word35 is XORed into it
      // further down.
      this.state.word33 = (this.state.word29 | this.state.word33);
      // Same pattern as word17 above: word34's incoming bits that are set in word18 are cleared,
      // and word35 is XORed over what is left.
      this.state.word34 &= ~(this.state.word18);
      this.state.word34 = (this.state.word35 ^ this.state.word34);
      // A second short cascade: word36 takes word34, and word37 takes the new word36. word36 is
      // then replaced at once by word37 AND word38, so only word37 keeps the cascade result.
      this.state.word36 = (this.state.word34 ^ this.state.word36);
      this.state.word37 = (this.state.word36 ^ this.state.word37);
      this.state.word36 = (this.state.word37 & this.state.word38);
      // word39 becomes ((word36 ^ word39) | word40) ^ word37, so at every bit set in word40 the
      // result is the complement of word37.
      this.state.word39 = (this.state.word36 ^ this.state.word39);
      this.state.word39 |= this.state.word40;
      this.state.word39 = (this.state.word37 ^ this.state.word39);
      // word36 ^ (word31 & word36) leaves word36 & ~word31, since the XOR removes the bits the two
      // share. With word36 = 1100 and word31 = 1010: 1000 ^ 1100 = 0100.
      this.state.word34 = (this.state.word31 & this.state.word36);
      this.state.word34 = (this.state.word36 ^ this.state.word34);
      // word41 is folded with that value and then ORed with word29, so positions where word29 is
      // set are forced to one, whatever came before.
      this.state.word41 = (this.state.word34 ^ this.state.word41);
      this.state.word41 = (this.state.word29 | this.state.word41);
      // word36 is word37 AND word38 here, so word38 & ~word36 reduces to word38 & ~word37, the
      // same value word21 is given a few steps down. word35 and word20 both get word31 & ~word34
      // from the same inputs; word35 keeps it, while word20 is at once replaced by word40's bits
      // outside it.
      this.state.word34 = (this.state.word38 & ~(this.state.word36));
      this.state.word35 = (this.state.word31 & ~(this.state.word34));
      this.state.word20 = (this.state.word31 & ~(this.state.word34));
      this.state.word20 = (this.state.word40 & ~(this.state.word20));
      // word17's value from the top was consumed by the word20 step, so it can now be replaced by
      // word34 XOR word31.
      this.state.word17 = (this.state.word34 ^ this.state.word31);
      this.state.word21 = (this.state.word38 & ~(this.state.word37));
      // word21 narrows to bits set in word31 and word38 but clear in word37. word19's old value,
      // already used when word17 was built, is replaced by word40 with those bits removed.
      this.state.word21 = (this.state.word31 & this.state.word21);
      this.state.word19 = (this.state.word40 & ~(this.state.word21));
      // word42 is folded with word37 and then builds word43 = word44 | (word42 ^ (word29 | word42
      // | word40)); right after that, word42 is overwritten by word31 AND word37.
      this.state.word42 = (this.state.word37 ^ this.state.word42);
      this.state.word43 = (this.state.word42 | this.state.word40);
      this.state.word43 = (this.state.word29 | this.state.word43);
      this.state.word43 = (this.state.word42 ^ this.state.word43);
      this.state.word43 = (this.state.word44 | this.state.word43);
      this.state.word42 = (this.state.word31 & this.state.word37);
      // word45 keeps only the bits set in both word31 and word37 and clear in word40.
      this.state.word45 = (this.state.word42 & ~(this.state.word40));
      // word47 takes word37 & ~word38 XORed in; word46 then becomes word29 | (word40 & word47), a
      // value kept until word35 is XORed into it.
      this.state.word46 = (this.state.word37 & ~(this.state.word38));
      this.state.word47 = (this.state.word46 ^ this.state.word47);
      this.state.word46 = (this.state.word40 & this.state.word47);
      this.state.word46 = (this.state.word29 | this.state.word46);
      // word48 is word37 OR word38. word49 folds it in, and the folded word49 is read only by the
      // next step before being replaced by word37 XOR word38.
      this.state.word48 = (this.state.word37 | this.state.word38);
      this.state.word49 = (this.state.word48 ^ this.state.word49);
      this.state.word20 = (this.state.word49 ^ this.state.word20);
      // word41, already ORed with word29, absorbs the new word20 here and later forms the last
      // term of the word50 chain.
      this.state.word41 = (this.state.word20 ^ this.state.word41);
      // word19 = (word48 ^ word19) & ~word29, so bits set in word29 are cleared here, whereas in
      // word41 they were forced on.
      this.state.word19 = (this.state.word48 ^ this.state.word19);
      this.state.word19 &= ~(this.state.word29);
      this.state.word20 = (this.state.word40 & ~(this.state.word37));
      this.state.word49 = (this.state.word37 ^ this.state.word38);
      // word50 is built as an ordered chain: AND with word31, XOR word34, replace by word40's bits
      // outside it, XOR word42, clear word29's bits, XOR word45, OR word44, XOR word41. Each
      // result feeds only the next step, so the masks must stay in this order; word51 then absorbs
      // the whole value.
      this.state.word50 = (this.state.word31 & this.state.word49);
      this.state.word50 = (this.state.word34 ^ this.state.word50);
      this.state.word50 = (this.state.word40 & ~(this.state.word50));
      this.state.word50 = (this.state.word42 ^ this.state.word50);
      this.state.word50 &= ~(this.state.word29);
      this.state.word50 = (this.state.word45 ^ this.state.word50);
      this.state.word50 = (this.state.word44 | this.state.word50);
      this.state.word50 = (this.state.word41 ^ this.state.word50);
      this.state.word51 = (this.state.word50 ^ this.state.word51);
      // word52 is XORed with word49 and then with word40, so at a bit set in both, word52 is left
      // unchanged.
      this.state.word52 = (this.state.word49 ^ this.state.word52);
      this.state.word52 ^= this.state.word40;
      // word35 still holds word31 & ~word34 from above. It is XORed with word49, cleared where
      // word40 is set and XORed with word17 before word33 absorbs it.
      this.state.word35 = (this.state.word49 ^ this.state.word35);
      this.state.word35 &= ~(this.state.word40);
      this.state.word35 = (this.state.word17 ^ this.state.word35);
      this.state.word33 = (this.state.word35 ^ this.state.word33);
      // word35 is rebuilt from scratch as word17 ^ (word40 & word49) and handed straight to
      // word19.
      this.state.word35 = (this.state.word40 & this.state.word49);
      this.state.word35 = (this.state.word17 ^ this.state.word35);
      this.state.word19 = (this.state.word35 ^ this.state.word19);
      // word35 is rebuilt a third time as word36 ^ (word31 & word49), then ORed with word40 and
      // XORed with word47, so positions where word40 is set become the complement of word47.
      this.state.word35 = (this.state.word31 & this.state.word49);
      this.state.word35 = (this.state.word36 ^ this.state.word35);
      this.state.word35 |= this.state.word40;
      this.state.word35 = (this.state.word47 ^ this.state.word35);
      // word53 ends up folded with word33 ^ ((word35 ^ word46) & ~word44). Many later steps use
      // word53 as a mask, so this update has to come before all of them.
      this.state.word46 = (this.state.word35 ^ this.state.word46);
      this.state.word46 &= ~(this.state.word44);
      this.state.word46 = (this.state.word33 ^ this.state.word46);
      this.state.word53 = (this.state.word46 ^ this.state.word53);
      // Another ordered chain, for word46: word31 & ~word49, XOR word48, OR word40, XOR word21,
      // clear word29's bits, XOR word52. word43 absorbs it, and then word54 absorbs word43.
      this.state.word46 = (this.state.word31 & ~(this.state.word49));
      this.state.word46 = (this.state.word48 ^ this.state.word46);
      this.state.word46 |= this.state.word40;
      this.state.word46 = (this.state.word21 ^ this.state.word46);
      this.state.word46 &= ~(this.state.word29);
      this.state.word46 = (this.state.word52 ^ this.state.word46);
      this.state.word43 = (this.state.word46 ^ this.state.word43);
      this.state.word54 = (this.state.word43 ^ this.state.word54);
      // word55 folds in word49 and feeds word20, which is ORed with word29, XORed with word39,
      // ORed with word44 and XORed with word19 before word56 absorbs it.
      this.state.word55 = (this.state.word49 ^ this.state.word55);
      this.state.word20 = (this.state.word55 ^ this.state.word20);
      this.state.word20 = (this.state.word29 | this.state.word20);
      this.state.word20 = (this.state.word39 ^ this.state.word20);
      this.state.word20 |= this.state.word44;
      this.state.word20 = (this.state.word19 ^ this.state.word20);
      this.state.word56 = (this.state.word20 ^ this.state.word56);
      // This word20 = word57 | word56 is left untouched for a long stretch and read only when a
      // later word58 is XORed into it, so word56 must already carry the update just made.
      this.state.word20 = (this.state.word57 | this.state.word56);
      // word61 is folded with word60 ^ (word59 | word58) and serves as the mask for the next
      // group. word61 itself is rebuilt much later from word135, word136 and its own value.
      this.state.word58 = (this.state.word59 | this.state.word58);
      this.state.word58 = (this.state.word60 ^ this.state.word58);
      this.state.word61 = (this.state.word58 ^ this.state.word61);
      // word62 keeps only the bits it shares with the new word61 before word63 is XORed in.
      this.state.word62 &= this.state.word61;
      this.state.word62 = (this.state.word63 ^ this.state.word62);
      // Mind the mask direction: word61 & ~word64 keeps the bits of word61 where the incoming
      // word64 is clear, not the reverse. word65 is then XORed in and word66's bits are cleared.
      this.state.word64 = (this.state.word61 & ~(this.state.word64));
      this.state.word64 = (this.state.word65 ^ this.state.word64);
      this.state.word64 &= ~(this.state.word66);
      // word67 and word69 are built the same way, from word61 and their own incoming values, with
      // word68 and word70 XORed in. word69 is further ORed with word66 and XORed with word62
      // before word71 absorbs it.
      this.state.word67 = (this.state.word61 & ~(this.state.word67));
      this.state.word67 = (this.state.word68 ^ this.state.word67);
      this.state.word69 = (this.state.word61 & ~(this.state.word69));
      this.state.word69 = (this.state.word70 ^ this.state.word69);
      this.state.word69 = (this.state.word66 | this.state.word69);
      this.state.word69 = (this.state.word62 ^ this.state.word69);
      // word71 takes its first update here and is the main mask of the long section that follows,
      // where many fields are built from word71 by OR, AND or AND-NOT. word71 is folded again only
      // near the end, from the rebuilt word114.
      this.state.word71 = (this.state.word69 ^ this.state.word71);
      // word69 = word23 & ~(word72 ^ (word71 | word5)). word5 is still its incoming value here,
      // because word5 is not rewritten until word71 is ORed into it further down.
      this.state.word69 = (this.state.word71 | this.state.word5);
      this.state.word69 = (this.state.word72 ^ this.state.word69);
      this.state.word69 = (this.state.word23 & ~(this.state.word69));
      // word7 (word6 ^ word4 from the start) is folded with word71. It is consumed when it is
      // XORed into word10, and is then replaced by word77 & ~word25.
      this.state.word7 ^= this.state.word71;
      // word72 = word10 ^ (word71 & ~word73), with word10 still word9 AND word4 from the start.
      // The next two steps give word72 ^ (word72 & word23) = word72 & ~word23, so word62 is word74
      // without the bits of word72 that lie outside word23.
      this.state.word72 = (this.state.word71 & ~(this.state.word73));
      this.state.word72 = (this.state.word10 ^ this.state.word72);
      this.state.word62 = (this.state.word72 & this.state.word23);
      this.state.word62 = (this.state.word72 ^ this.state.word62);
      this.state.word62 = (this.state.word74 & ~(this.state.word62));
      // word12 (word4 | word9) is ORed with word71, XORed with word8 and then kept only where
      // word23 is set.
      this.state.word12 = (this.state.word71 | this.state.word12);
      this.state.word12 = (this.state.word8 ^ this.state.word12);
      this.state.word12 = (this.state.word23 & this.state.word12);
      // word11, which holds word5 ^ (word4 | word9), loses word71's bits and takes word75 XORed
      // in; it is then replaced by word23's bits outside it, and word0 is XORed over that.
      this.state.word11 &= ~(this.state.word71);
      this.state.word11 = (this.state.word75 ^ this.state.word11);
      this.state.word11 = (this.state.word23 & ~(this.state.word11));
      // word0 has waited since the start as word5 ^ (word4 | word2). Here it selects which bits of
      // word71 are dropped, and word73 is XORed over the result.
      this.state.word0 = (this.state.word71 & ~(this.state.word0));
      this.state.word0 = (this.state.word73 ^ this.state.word0);
      this.state.word11 = (this.state.word0 ^ this.state.word11);
      // word76 loses word71's bits and takes word4 XORed in; word69 absorbs it and keeps only
      // positions also set in word74.
      this.state.word76 &= ~(this.state.word71);
      this.state.word76 = (this.state.word4 ^ this.state.word76);
      this.state.word69 = (this.state.word76 ^ this.state.word69);
      this.state.word69 = (this.state.word74 & this.state.word69);
      // word10 is cleared where word71 is set, XORed with word9 (still word2 AND word1), replaced
      // by word23's bits outside it and XORed with word7. word69 absorbs it, and word25 then
      // absorbs word69.
      this.state.word10 &= ~(this.state.word71);
      this.state.word10 = (this.state.word9 ^ this.state.word10);
      this.state.word10 = (this.state.word23 & ~(this.state.word10));
      this.state.word10 = (this.state.word7 ^ this.state.word10);
      this.state.word69 = (this.state.word10 ^ this.state.word69);
      this.state.word25 = (this.state.word69 ^ this.state.word25);
      // word69, word10 and word76 each receive the same word77 | word25, to be combined
      // differently later. word0 starts from that OR too, and the XOR with word77 reduces it to
      // word25 & ~word77: with word25 = 1100 and word77 = 1010, 1110 ^ 1010 = 0100. word7 gets the
      // mirror image, word77 & ~word25.
      this.state.word69 = (this.state.word77 | this.state.word25);
      this.state.word10 = (this.state.word77 | this.state.word25);
      this.state.word7 = (this.state.word77 & ~(this.state.word25));
      this.state.word76 = (this.state.word77 | this.state.word25);
      this.state.word0 = (this.state.word25 | this.state.word77);
      this.state.word0 = (this.state.word77 ^ this.state.word0);
      // word5 is first rewritten here: ORed with word71 and XORed with word3, which still holds
      // its value from the opening steps.
      this.state.word5 = (this.state.word71 | this.state.word5);
      this.state.word5 = (this.state.word3 ^ this.state.word5);
      // word14 (word5 ^ (word4 | word13)) is ORed with word71 and XORed with the incoming word73.
      // word12 absorbs it, and word14 is then reused for word78 & ~word71.
      this.state.word14 = (this.state.word71 | this.state.word14);
      this.state.word14 = (this.state.word73 ^ this.state.word14);
      this.state.word12 = (this.state.word14 ^ this.state.word12);
      this.state.word14 = (this.state.word78 & ~(this.state.word71));
      // word73 loses word71's bits and takes word15 (word2 ^ (word9 & ~word4)) XORed in; after
      // this, word15 is free to be rewritten.
      this.state.word73 &= ~(this.state.word71);
      this.state.word73 = (this.state.word15 ^ this.state.word73);
      // word15 = word71 | word79 feeds two identical ANDs with word78, one for word3 and one for
      // word75. Clearing word79 then leaves word71 & ~word79, and word3 becomes word1 & ~(that ^
      // word3). Example: word71 = 1100, word79 = 1010 and word78 = 0110 give word15 = 1110, word3
      // = 0110, word15 = 0100, XOR 0010, so word3 = word1 & 1101.
      this.state.word15 = (this.state.word71 | this.state.word79);
      this.state.word3 = (this.state.word78 & this.state.word15);
      this.state.word75 = (this.state.word78 & this.state.word15);
      this.state.word15 &= ~(this.state.word79);
      this.state.word3 = (this.state.word15 ^ this.state.word3);
      this.state.word3 = (this.state.word1 & ~(this.state.word3));
      // word15 is reused as word78 & ~word71, the value word14 was given a few steps up; word72
      // and word70 follow as word78 & word71 and word79 & ~word71.
      this.state.word15 = (this.state.word78 & ~(this.state.word71));
      this.state.word72 = (this.state.word78 & this.state.word71);
      this.state.word70 = (this.state.word79 & ~(this.state.word71));
      // word75 changes from word78 & (word71 | word79) to that value XOR word79 & ~word71. It is
      // folded into word80, and word80 is then kept only where word81 is set.
      this.state.word75 = (this.state.word70 ^ this.state.word75);
      this.state.word80 = (this.state.word75 ^ this.state.word80);
      this.state.word80 = (this.state.word81 & this.state.word80);
      // word70 = word79 ^ (word78 & word79 & ~word71), which clears exactly those bits of word79
      // that also lie in word78 and outside word71.
      this.state.word70 = (this.state.word78 & this.state.word70);
      this.state.word70 = (this.state.word79 ^ this.state.word70);
      // word75 is now word71 & word79. Combined with word72 (word78 & word71), masked by word1's
      // complement and XORed with word70, it gives the word72 read when word15 is finished a few
      // steps down.
      this.state.word75 = (this.state.word71 & this.state.word79);
      this.state.word72 = (this.state.word75 ^ this.state.word72);
      this.state.word72 = (this.state.word1 & ~(this.state.word72));
      this.state.word72 = (this.state.word70 ^ this.state.word72);
      // word82's incoming value is XORed in here and used up; word82 is reused a few steps below
      // as word1 & ~(word78 & ~word75).
      this.state.word68 = (this.state.word78 & this.state.word75);
      this.state.word68 = (this.state.word1 & ~(this.state.word68));
      this.state.word68 = (this.state.word82 ^ this.state.word68);
      this.state.word80 = (this.state.word68 ^ this.state.word80);
      // Both results come from the same word80: word68 takes word80 | word83, and word80 keeps
      // word83 & word80. word68 must be computed first, since the next step overwrites its input.
      this.state.word68 = (this.state.word80 | this.state.word83);
      this.state.word80 = (this.state.word83 & this.state.word80);
      this.state.word82 = (this.state.word78 & ~(this.state.word75));
      this.state.word82 = (this.state.word1 & ~(this.state.word82));
      // word65 = word71 ^ (word78 & ~word75) is folded into word84, and word84 is then replaced by
      // word81's bits outside it.
      this.state.word65 = (this.state.word78 & ~(this.state.word75));
      this.state.word65 = (this.state.word71 ^ this.state.word65);
      this.state.word84 = (this.state.word65 ^ this.state.word84);
      this.state.word84 = (this.state.word81 & ~(this.state.word84));
      // word15 picks up word75 (word71 & word79) and feeds two values. One is word65, rebuilt from
      // word1 & word15 and word70 and masked against word81. The other is word15 itself, after
      // ANDing with word1, XORing the updated word14, keeping word81's bits outside it and XORing
      // word72.
      this.state.word15 = (this.state.word75 ^ this.state.word15);
      this.state.word65 = (this.state.word1 & this.state.word15);
      this.state.word65 = (this.state.word70 ^ this.state.word65);
      this.state.word65 = (this.state.word81 & ~(this.state.word65));
      this.state.word15 = (this.state.word1 & this.state.word15);
      // word79 & ~word75 uses word75's current value, word71 & word79, so it reduces to word79 &
      // ~word71; the later word78 & ~word75 step keeps the bits of word78 outside that.
      this.state.word75 = (this.state.word79 & ~(this.state.word75));
      this.state.word14 = (this.state.word75 ^ this.state.word14);
      this.state.word15 = (this.state.word14 ^ this.state.word15);
      this.state.word15 = (this.state.word81 & ~(this.state.word15));
      this.state.word15 = (this.state.word72 ^ this.state.word15);
      this.state.word75 = (this.state.word78 & ~(this.state.word75));
      this.state.word75 = (this.state.word71 ^ this.state.word75);
      this.state.word3 = (this.state.word75 ^ this.state.word3);
      // word3 becomes ((word84 | word83) ^ word15) ^ word61 over three steps, after word84 has
      // absorbed the old word3; word3 and word61 both serve as masks further down.
      this.state.word84 = (this.state.word3 ^ this.state.word84);
      this.state.word3 = (this.state.word84 | this.state.word83);
      this.state.word3 = (this.state.word15 ^ this.state.word3);
      this.state.word3 ^= this.state.word61;
      // word76 still holds word77 | word25 here, so this keeps only the bits of word3 that lie
      // outside both word77 and word25.
      this.state.word76 = (this.state.word3 & ~(this.state.word76));
      // word18 is updated here for the first time in the call, from word15 ^ (word83 & word84).
      // Later steps that mask with word18 see this value; earlier ones saw the incoming word18.
      this.state.word84 = (this.state.word83 & this.state.word84);
      this.state.word84 = (this.state.word15 ^ this.state.word84);
      this.state.word18 = (this.state.word84 ^ this.state.word18);
      // word0 is word25 & ~word77 here, so word84 keeps the bits of word25 that are outside word77
      // and outside the new word18.
      this.state.word84 = (this.state.word0 & ~(this.state.word18));
      // word82 (word1 & ~(word78 & ~word75)) is XORed with word75 and carried through word65 and
      // word80 into word85; word68 also takes word65 and is folded into word86.
      this.state.word82 = (this.state.word75 ^ this.state.word82);
      this.state.word65 = (this.state.word82 ^ this.state.word65);
      this.state.word80 = (this.state.word65 ^ this.state.word80);
      this.state.word85 = (this.state.word80 ^ this.state.word85);
      this.state.word68 = (this.state.word65 ^ this.state.word68);
      this.state.word86 = (this.state.word68 ^ this.state.word86);
      // word53 ^ (word86 & ~word53) equals word53 | word86, because the XOR only adds bits that
      // word53 lacks. With word86 = 1100 and word53 = 1010: 0100 ^ 1010 = 1110. word65 then gets
      // the shared bits, word86 & word53.
      this.state.word68 = (this.state.word86 & ~(this.state.word53));
      this.state.word68 = (this.state.word53 ^ this.state.word68);
      this.state.word65 = (this.state.word86 & this.state.word53);
      // word6 (word2 ^ word1 from the start) is ORed with word71, XORed with word16, replaced by
      // word23's bits outside it and XORed with word73. Through word62 it reaches word87.
      this.state.word6 = (this.state.word71 | this.state.word6);
      this.state.word6 = (this.state.word16 ^ this.state.word6);
      this.state.word6 = (this.state.word23 & ~(this.state.word6));
      this.state.word6 = (this.state.word73 ^ this.state.word6);
      this.state.word62 = (this.state.word6 ^ this.state.word62);
      this.state.word87 = (this.state.word62 ^ this.state.word87);
      // word88 follows the same ordered pattern, ending as word12 ^ (word74 & ~(word13 ^ (word23 &
      // ~(word8 ^ (word71 | word88))))), and word89 absorbs it.
      this.state.word88 = (this.state.word71 | this.state.word88);
      this.state.word88 = (this.state.word8 ^ this.state.word88);
      this.state.word88 = (this.state.word23 & ~(this.state.word88));
      this.state.word88 = (this.state.word13 ^ this.state.word88);
      this.state.word88 = (this.state.word74 & ~(this.state.word88));
      this.state.word88 = (this.state.word12 ^ this.state.word88);
      this.state.word89 = (this.state.word88 ^ this.state.word89);
      // The next steps take every split of word89 and word90: word89 & word90; word90 & ~word89,
      // held twice in word12 and word62; word89 & ~word90, held twice in word13 and word80; and
      // their XOR and OR. word12 reduces this way because word88 is word89 & word90, and word80
      // because the OR followed by AND-NOT with word90 strips word90's bits.
      this.state.word88 = (this.state.word89 & this.state.word90);
      this.state.word12 = (this.state.word90 & ~(this.state.word88));
      this.state.word13 = (this.state.word89 & ~(this.state.word90));
      this.state.word8 = (this.state.word13 & ~(this.state.word56));
      this.state.word62 = (this.state.word90 & ~(this.state.word89));
      this.state.word6 = (this.state.word56 & this.state.word62);
      this.state.word73 = (this.state.word89 ^ this.state.word90);
      this.state.word16 = (this.state.word90 | this.state.word89);
      this.state.word80 = (this.state.word16 & ~(this.state.word90));
      // word9 is rebuilt as word11 ^ (word74 & (word5 ^ (word23 & (word91 ^ (word71 | word9))))),
      // using the word11 just finished above, and word92 absorbs it.
      this.state.word9 = (this.state.word71 | this.state.word9);
      this.state.word9 = (this.state.word91 ^ this.state.word9);
      this.state.word9 &= this.state.word23;
      this.state.word9 = (this.state.word5 ^ this.state.word9);
      this.state.word9 &= this.state.word74;
      this.state.word9 = (this.state.word11 ^ this.state.word9);
      this.state.word92 = (this.state.word9 ^ this.state.word92);
      // word93 and word95 start from word61 and their own incoming values, so they must read
      // word61 before it is rebuilt later.
      this.state.word93 = (this.state.word61 & ~(this.state.word93));
      this.state.word93 = (this.state.word94 ^ this.state.word93);
      this.state.word93 = (this.state.word66 | this.state.word93);
      // word153 is folded with word96 ^ (word61 & word95) ^ word64, where word64 already holds
      // (word65 ^ (word61 & ~word64)) & ~word66.
      this.state.word95 = (this.state.word61 & this.state.word95);
      this.state.word95 = (this.state.word96 ^ this.state.word95);
      this.state.word64 = (this.state.word95 ^ this.state.word64);
      this.state.word153 = (this.state.word64 ^ this.state.word153);
      // word64 becomes word153 ^ word98 and feeds word95 = word99 ^ (word64 & word97), which
      // word100 absorbs.
      this.state.word64 = (this.state.word153 ^ this.state.word98);
      this.state.word95 = (this.state.word64 & this.state.word97);
      this.state.word95 = (this.state.word99 ^ this.state.word95);
      this.state.word100 = (this.state.word95 ^ this.state.word100);
      // word95 = word153 & ~word74. ORing it with word74 gives word74 | word153, since it only
      // adds bits of word153 that word74 lacks, and word99 then loses word98's bits. The next pair
      // turns word95 & ~word98 into word95 & word98 by XOR, and that is kept only where word97 is
      // set.
      this.state.word95 = (this.state.word153 & ~(this.state.word74));
      this.state.word99 = (this.state.word74 | this.state.word95);
      this.state.word99 &= ~(this.state.word98);
      this.state.word96 = (this.state.word95 & ~(this.state.word98));
      this.state.word96 = (this.state.word95 ^ this.state.word96);
      this.state.word96 &= this.state.word97;
      this.state.word94 = (this.state.word95 ^ this.state.word98);
      this.state.word94 = (this.state.word97 & this.state.word94);
      // word95 is widened to word98 | word95 only after word94 and word96 have read the narrower
      // value.
      this.state.word95 = (this.state.word98 | this.state.word95);
      this.state.word9 = (this.state.word153 ^ this.state.word74);
      this.state.word101 = (this.state.word9 ^ this.state.word101);
      // word153 & ~word98 is computed twice. The first copy is folded into word102 and loses
      // word103's bits; the second is XORed with word9 (word153 ^ word74) and run through word97,
      // word99 and word103.
      this.state.word11 = (this.state.word153 & ~(this.state.word98));
      this.state.word102 = (this.state.word11 ^ this.state.word102);
      this.state.word102 &= ~(this.state.word103);
      this.state.word11 = (this.state.word153 & ~(this.state.word98));
      this.state.word11 = (this.state.word9 ^ this.state.word11);
      this.state.word11 &= this.state.word97;
      this.state.word11 = (this.state.word99 ^ this.state.word11);
      this.state.word11 = (this.state.word103 | this.state.word11);
      // word99 is reused as word153 | word74. word5 takes word97's bits outside it, XORed with
      // word64 (word153 ^ word98), and word106 absorbs that. word99 then becomes word153 ^ (word98
      // | word153 | word74), which keeps only the bits of word98 or word74 that word153 lacks.
      this.state.word99 = (this.state.word153 | this.state.word74);
      this.state.word5 = (this.state.word97 & ~(this.state.word99));
      this.state.word5 = (this.state.word64 ^ this.state.word5);
      this.state.word106 = (this.state.word5 ^ this.state.word106);
      this.state.word99 = (this.state.word98 | this.state.word99);
      this.state.word99 = (this.state.word153 ^ this.state.word99);
      // word5 = word74 & ~word153, so word74 & ~word5 is word74 & word153. The chain then ORs
      // word98, XORs word5, masks by word97, XORs word9 and folds into word104.
      this.state.word5 = (this.state.word74 & ~(this.state.word153));
      this.state.word64 = (this.state.word74 & ~(this.state.word5));
      this.state.word64 = (this.state.word98 | this.state.word64);
      this.state.word64 = (this.state.word5 ^ this.state.word64);
      this.state.word64 = (this.state.word97 & this.state.word64);
      this.state.word64 = (this.state.word9 ^ this.state.word64);
      this.state.word104 = (this.state.word64 ^ this.state.word104);
      // word105 collects the word5, word103, word96, word23 and word106 terms in that order and is
      // folded into word107, which together with word92 sets up the splits just below.
      this.state.word105 = (this.state.word5 ^ this.state.word105);
      this.state.word105 &= ~(this.state.word103);
      this.state.word105 = (this.state.word96 ^ this.state.word105);
      this.state.word105 = (this.state.word23 & ~(this.state.word105));
      this.state.word105 = (this.state.word106 ^ this.state.word105);
      this.state.word107 = (this.state.word105 ^ this.state.word107);
      // word107 & ~word92 goes into word105, and word107 & ~word105 reduces to word107 & word92,
      // the same value word64 gets two steps later. word82 | word107, with word82 = word92 &
      // ~word107, equals word92 | word107, which word91 already holds. Example: word107 = 1100 and
      // word92 = 1010 give word105 = 0100, word106 = word64 = 1000, and word91 = word75 = 1110.
      this.state.word105 = (this.state.word107 & ~(this.state.word92));
      this.state.word106 = (this.state.word107 & ~(this.state.word105));
      this.state.word96 = (this.state.word53 | this.state.word107);
      this.state.word64 = (this.state.word107 & this.state.word92);
      this.state.word9 = (this.state.word64 & this.state.word53);
      this.state.word91 = (this.state.word92 | this.state.word107);
      this.state.word82 = (this.state.word92 & ~(this.state.word107));
      this.state.word75 = (this.state.word82 | this.state.word107);
      this.state.word15 = (this.state.word92 ^ this.state.word107);
      this.state.word72 = (this.state.word53 | this.state.word15);
      // word5 (word74 & ~word153) gains word98's bits before word94 absorbs it; word94 then passes
      // through word108 and word23 into word22.
      this.state.word5 = (this.state.word98 | this.state.word5);
      this.state.word94 = (this.state.word5 ^ this.state.word94);
      this.state.word108 = (this.state.word94 ^ this.state.word108);
      this.state.word108 = (this.state.word23 & this.state.word108);
      this.state.word108 = (this.state.word104 ^ this.state.word108);
      this.state.word22 = (this.state.word108 ^ this.state.word22);
      // word108 is reused as word153 & word74. word95 absorbs it and is ORed with word97, XORed
      // with word109 and folded into word110, which is masked by word23 and XORed with word100
      // before word111 absorbs it.
      this.state.word108 = (this.state.word153 & this.state.word74);
      this.state.word95 = (this.state.word108 ^ this.state.word95);
      this.state.word95 = (this.state.word97 | this.state.word95);
      this.state.word95 = (this.state.word109 ^ this.state.word95);
      this.state.word110 = (this.state.word95 ^ this.state.word110);
      this.state.word110 &= this.state.word23;
      this.state.word110 = (this.state.word100 ^ this.state.word110);
      this.state.word111 = (this.state.word110 ^ this.state.word111);
      // word111 | word57 is computed twice: word110 complements it to keep only word56's bits
      // outside both, while word95 keeps the plain OR. word57 & ~word111 is also taken twice, as
      // word109 and word94; word104 and word109 then both drop word56's bits, leaving word94 as
      // the unmasked copy.
      this.state.word110 = (this.state.word111 | this.state.word57);
      this.state.word110 = (this.state.word56 & ~(this.state.word110));
      this.state.word100 = (this.state.word111 | this.state.word56);
      this.state.word95 = (this.state.word111 | this.state.word57);
      this.state.word109 = (this.state.word57 & ~(this.state.word111));
      this.state.word104 = (this.state.word109 & ~(this.state.word56));
      this.state.word109 &= ~(this.state.word56);
      this.state.word94 = (this.state.word57 & ~(this.state.word111));
      // word108 (word153 & word74) loses word98's bits and feeds two terms: a word97-masked one
      // for word102, and one through word97's complement and word99 for word11. word112 absorbs
      // the result, and word102 is then replaced by word112 & ~word53.
      this.state.word108 &= ~(this.state.word98);
      this.state.word5 = (this.state.word108 & this.state.word97);
      this.state.word5 = (this.state.word101 ^ this.state.word5);
      this.state.word102 = (this.state.word5 ^ this.state.word102);
      this.state.word102 = (this.state.word23 & ~(this.state.word102));
      this.state.word108 = (this.state.word97 & ~(this.state.word108));
      this.state.word108 = (this.state.word99 ^ this.state.word108);
      this.state.word11 = (this.state.word108 ^ this.state.word11);
      this.state.word102 = (this.state.word11 ^ this.state.word102);
      this.state.word112 = (this.state.word102 ^ this.state.word112);
      this.state.word102 = (this.state.word112 & ~(this.state.word53));
      // word113 and word93 combine into word115, which many of the following steps OR or AND-NOT
      // with other values, gated by word117 or word37.
      this.state.word113 = (this.state.word61 & ~(this.state.word113));
      this.state.word113 = (this.state.word114 ^ this.state.word113);
      this.state.word93 = (this.state.word113 ^ this.state.word93);
      this.state.word115 = (this.state.word93 ^ this.state.word115);
      this.state.word93 = (this.state.word40 & ~(this.state.word115));
      this.state.word93 = (this.state.word116 ^ this.state.word93);
      this.state.word93 &= ~(this.state.word117);
      this.state.word118 = (this.state.word115 | this.state.word118);
      this.state.word118 = (this.state.word119 ^ this.state.word118);
      this.state.word118 ^= this.state.word117;
      this.state.word113 = (this.state.word120 & ~(this.state.word115));
      this.state.word113 = (this.state.word121 ^ this.state.word113);
      this.state.word114 = (this.state.word115 | this.state.word119);
      this.state.word114 = (this.state.word40 ^ this.state.word114);
      this.state.word122 = (this.state.word114 ^ this.state.word122);
      this.state.word114 = (this.state.word123 & ~(this.state.word115));
      this.state.word114 = (this.state.word120 ^ this.state.word114);
      this.state.word114 &= this.state.word117;
      this.state.word11 = (this.state.word115 | this.state.word123);
      this.state.word11 = (this.state.word119 ^ this.state.word11);
      this.state.word11 = (this.state.word117 | this.state.word11);
      this.state.word108 = (this.state.word115 | this.state.word123);
      this.state.word99 = (this.state.word121 ^ this.state.word115);
      this.state.word99 = (this.state.word117 & ~(this.state.word99));
      this.state.word99 = (this.state.word108 ^ this.state.word99);
      this.state.word99 = (this.state.word37 | this.state.word99);
      this.state.word108 = (this.state.word40 & ~(this.state.word115));
      this.state.word108 = (this.state.word117 | this.state.word108);
      // word116 & ~word115 XOR word116 leaves word116 & word115: with word116 = 1100 and word115 =
      // 1010, 0100 ^ 1100 = 1000. This word5 is folded into word124, word93, word114 and word126
      // before being replaced.
      this.state.word5 = (this.state.word116 & ~(this.state.word115));
      this.state.word5 = (this.state.word116 ^ this.state.word5);
      this.state.word124 = (this.state.word5 ^ this.state.word124);
      this.state.word124 = (this.state.word37 | this.state.word124);
      this.state.word93 = (this.state.word5 ^ this.state.word93);
      this.state.word93 = (this.state.word37 | this.state.word93);
      this.state.word114 = (this.state.word5 ^ this.state.word114);
      this.state.word114 &= ~(this.state.word37);
      this.state.word114 = (this.state.word115 ^ this.state.word114);
      this.state.word114 = (this.state.word125 & ~(this.state.word114));
      this.state.word126 = (this.state.word5 ^ this.state.word126);
      // word5 is rebuilt as word117 | word115 and folded into word99, which is then replaced by
      // word125's bits outside it.
      this.state.word5 = (this.state.word117 | this.state.word115);
      this.state.word99 = (this.state.word5 ^ this.state.word99);
      this.state.word99 = (this.state.word125 & ~(this.state.word99));
      this.state.word5 = (this.state.word121 & ~(this.state.word115));
      this.state.word5 = (this.state.word123 ^ this.state.word5);
      this.state.word5 &= this.state.word117;
      this.state.word5 = (this.state.word123 ^ this.state.word5);
      this.state.word5 = (this.state.word37 | this.state.word5);
      this.state.word101 = (this.state.word115 | this.state.word119);
      // word116's incoming value was already read by the earlier word93 and word5 steps, so it can
      // now lose word115's bits and take word120 XORed in, on the way to word127.
      this.state.word116 &= ~(this.state.word115);
      this.state.word116 = (this.state.word120 ^ this.state.word116);
      this.state.word127 = (this.state.word116 ^ this.state.word127);
      this.state.word127 &= ~(this.state.word37);
      this.state.word127 = (this.state.word118 ^ this.state.word127);
      this.state.word118 = (this.state.word128 & ~(this.state.word115));
      this.state.word118 = (this.state.word40 ^ this.state.word118);
      this.state.word118 &= this.state.word117;
      this.state.word118 = (this.state.word101 ^ this.state.word118);
      this.state.word124 = (this.state.word118 ^ this.state.word124);
      // word121's incoming value was already read by the earlier word113, word99 and word5 steps.
      // It now loses word115's bits and takes the incoming word119, and word119 is then rebuilt
      // from word117's bits outside it.
      this.state.word121 &= ~(this.state.word115);
      this.state.word121 = (this.state.word119 ^ this.state.word121);
      this.state.word119 = (this.state.word117 & ~(this.state.word121));
      this.state.word119 = (this.state.word113 ^ this.state.word119);
      this.state.word5 = (this.state.word119 ^ this.state.word5);
      this.state.word99 = (this.state.word5 ^ this.state.word99);
      // word131 absorbs word99. word130 absorbs word114 after word114 has taken word93, which in
      // turn has taken word108 with its word121 term.
      this.state.word131 = (this.state.word99 ^ this.state.word131);
      this.state.word108 = (this.state.word121 ^ this.state.word108);
      this.state.word93 = (this.state.word108 ^ this.state.word93);
      this.state.word114 = (this.state.word93 ^ this.state.word114);
      this.state.word130 = (this.state.word114 ^ this.state.word130);
      // word129 = word128 ^ (word115 | word129) is read by word11 here and again later when
      // word133 is built. word11 is then gated by word37 and word125, and word132 absorbs it.
      this.state.word129 = (this.state.word115 | this.state.word129);
      this.state.word129 = (this.state.word128 ^ this.state.word129);
      this.state.word11 = (this.state.word129 ^ this.state.word11);
      this.state.word11 &= ~(this.state.word37);
      this.state.word11 = (this.state.word126 ^ this.state.word11);
      this.state.word11 = (this.state.word125 & ~(this.state.word11));
      this.state.word11 = (this.state.word124 ^ this.state.word11);
      this.state.word132 = (this.state.word11 ^ this.state.word132);
      // word132 and word25 now drive a block of splits, namely word25 ^ word132, word25 &
      // ~word132, word132 & word25 and word132 & ~word25, which are combined in turn with word77,
      // word3 and word107.
      this.state.word11 = (this.state.word25 | this.state.word132);
      this.state.word69 = (this.state.word11 ^ this.state.word69);
      this.state.word76 = (this.state.word69 ^ this.state.word76);
      this.state.word76 = (this.state.word107 & ~(this.state.word76));
      this.state.word11 = (this.state.word77 | this.state.word11);
      this.state.word11 = (this.state.word3 | this.state.word11);
      this.state.word75 = (this.state.word132 & this.state.word75);
      this.state.word75 = (this.state.word107 ^ this.state.word75);
      this.state.word124 = (this.state.word77 | this.state.word132);
      this.state.word126 = (this.state.word132 & this.state.word82);
      this.state.word128 = (this.state.word25 ^ this.state.word132);
      this.state.word114 = (this.state.word3 | this.state.word128);
      this.state.word93 = (this.state.word128 & ~(this.state.word77));
      this.state.word93 = (this.state.word25 ^ this.state.word93);
      this.state.word108 = (this.state.word128 ^ this.state.word77);
      this.state.word121 = (this.state.word128 & ~(this.state.word77));
      this.state.word99 = (this.state.word132 & this.state.word107);
      this.state.word99 = (this.state.word53 | this.state.word99);
      this.state.word99 = (this.state.word75 ^ this.state.word99);
      // word75 | word132, with word75 = word25 & ~word132, equals word25 | word132; word119 keeps
      // that, and word113 takes it XOR word77.
      this.state.word75 = (this.state.word25 & ~(this.state.word132));
      this.state.word5 = (this.state.word75 & ~(this.state.word77));
      this.state.word5 &= ~(this.state.word3);
      this.state.word11 = (this.state.word75 ^ this.state.word11);
      this.state.word11 = (this.state.word107 & ~(this.state.word11));
      this.state.word119 = (this.state.word75 | this.state.word132);
      this.state.word113 = (this.state.word119 ^ this.state.word77);
      this.state.word5 = (this.state.word113 ^ this.state.word5);
      this.state.word75 &= ~(this.state.word3);
      this.state.word75 = (this.state.word69 ^ this.state.word75);
      this.state.word75 = (this.state.word107 & this.state.word75);
      this.state.word75 = (this.state.word5 ^ this.state.word75);
      // word5 & ~word77 XOR word5 leaves word5 & word77, that is word132 & word25 & word77.
      this.state.word5 = (this.state.word132 & this.state.word25);
      this.state.word69 = (this.state.word5 & ~(this.state.word3));
      this.state.word69 = (this.state.word93 ^ this.state.word69);
      this.state.word69 = (this.state.word107 & ~(this.state.word69));
      this.state.word113 = (this.state.word5 & ~(this.state.word77));
      this.state.word113 = (this.state.word5 ^ this.state.word113);
      this.state.word114 = (this.state.word113 ^ this.state.word114);
      this.state.word114 = (this.state.word107 & ~(this.state.word114));
      this.state.word113 &= ~(this.state.word3);
      this.state.word113 = (this.state.word124 ^ this.state.word113);
      this.state.word69 = (this.state.word113 ^ this.state.word69);
      this.state.word5 = (this.state.word3 | this.state.word5);
      this.state.word5 = (this.state.word108 ^ this.state.word5);
      this.state.word11 = (this.state.word5 ^ this.state.word11);
      // word15 still holds word92 ^ word107 here, so word5 becomes word92 ^ word107 ^ word132.
      this.state.word5 = (this.state.word15 ^ this.state.word132);
      this.state.word108 = (this.state.word132 & ~(this.state.word82));
      this.state.word108 = (this.state.word64 ^ this.state.word108);
      this.state.word113 = (this.state.word132 & this.state.word64);
      this.state.word72 = (this.state.word113 ^ this.state.word72);
      this.state.word113 = (this.state.word132 & ~(this.state.word77));
      // word10 still holds word77 | word25 from the earlier identical ORs; XORing word132 into it
      // gives the value whose complement masks word3.
      this.state.word10 = (this.state.word132 ^ this.state.word10);
      this.state.word124 = (this.state.word3 & ~(this.state.word10));
      this.state.word124 = (this.state.word93 ^ this.state.word124);
      this.state.word114 = (this.state.word124 ^ this.state.word114);
      // word132 & ~word15 XOR word15 equals word15 | word132, because the XOR only adds bits that
      // word15 lacks.
      this.state.word124 = (this.state.word132 & ~(this.state.word15));
      this.state.word124 = (this.state.word15 ^ this.state.word124);
      this.state.word91 = (this.state.word132 & ~(this.state.word91));
      this.state.word91 = (this.state.word82 ^ this.state.word91);
      // word93 = word132 & ~word25, so word132 & ~word93 reduces to word132 & word25, the same
      // value word5 got above. Then word93 & ~word77 XOR word93 leaves word93 & word77, and
      // (word77 | word93) ^ word93 leaves word77 & ~word93.
      this.state.word93 = (this.state.word132 & ~(this.state.word25));
      this.state.word118 = (this.state.word132 & ~(this.state.word93));
      this.state.word101 = (this.state.word77 | this.state.word118);
      this.state.word101 = (this.state.word128 ^ this.state.word101);
      this.state.word101 &= ~(this.state.word3);
      this.state.word101 = (this.state.word10 ^ this.state.word101);
      this.state.word76 = (this.state.word101 ^ this.state.word76);
      this.state.word121 = (this.state.word118 ^ this.state.word121);
      this.state.word113 = (this.state.word118 ^ this.state.word113);
      this.state.word118 = (this.state.word93 & ~(this.state.word77));
      this.state.word118 = (this.state.word93 ^ this.state.word118);
      this.state.word101 = (this.state.word107 & ~(this.state.word118));
      this.state.word10 = (this.state.word77 | this.state.word93);
      this.state.word10 = (this.state.word93 ^ this.state.word10);
      this.state.word10 = (this.state.word3 & ~(this.state.word10));
      this.state.word10 = (this.state.word128 ^ this.state.word10);
      this.state.word101 = (this.state.word10 ^ this.state.word101);
      this.state.word10 = (this.state.word3 | this.state.word93);
      this.state.word10 = (this.state.word113 ^ this.state.word10);
      this.state.word10 = (this.state.word107 & this.state.word10);
      this.state.word10 = (this.state.word118 ^ this.state.word10);
      // word93 becomes (((word77 | word93) ^ word119) | word3) ^ word121 ^ word107 over five
      // steps.
      this.state.word93 = (this.state.word77 | this.state.word93);
      this.state.word93 = (this.state.word119 ^ this.state.word93);
      this.state.word93 = (this.state.word3 | this.state.word93);
      this.state.word93 = (this.state.word121 ^ this.state.word93);
      this.state.word93 ^= this.state.word107;
      // This block builds values gated by word53, which pair a word132 mask with word105, word106,
      // word107, word15 or word64, OR or AND with word53 and XOR a second term. word147 later
      // selects among them.
      this.state.word121 = (this.state.word132 & ~(this.state.word105));
      this.state.word121 = (this.state.word106 ^ this.state.word121);
      this.state.word119 = (this.state.word53 | this.state.word121);
      this.state.word119 = (this.state.word91 ^ this.state.word119);
      this.state.word121 = (this.state.word53 | this.state.word121);
      this.state.word121 = (this.state.word105 ^ this.state.word121);
      this.state.word91 = (this.state.word132 & ~(this.state.word107));
      this.state.word91 = (this.state.word82 ^ this.state.word91);
      this.state.word91 = (this.state.word53 | this.state.word91);
      this.state.word91 = (this.state.word108 ^ this.state.word91);
      this.state.word106 = (this.state.word132 & ~(this.state.word106));
      this.state.word106 = (this.state.word15 ^ this.state.word106);
      this.state.word106 = (this.state.word53 | this.state.word106);
      this.state.word106 = (this.state.word126 ^ this.state.word106);
      // word132 & ~word107 XOR word107 equals word107 | word132. word15 keeps that value's bits
      // outside word53, XORed with word132, while word126 ORs it with word53.
      this.state.word126 = (this.state.word132 & ~(this.state.word107));
      this.state.word126 = (this.state.word107 ^ this.state.word126);
      this.state.word15 = (this.state.word126 & ~(this.state.word53));
      this.state.word15 = (this.state.word132 ^ this.state.word15);
      this.state.word126 = (this.state.word53 | this.state.word126);
      this.state.word105 = (this.state.word132 & this.state.word105);
      this.state.word105 = (this.state.word107 ^ this.state.word105);
      this.state.word126 = (this.state.word105 ^ this.state.word126);
      this.state.word108 = (this.state.word53 | this.state.word105);
      this.state.word108 = (this.state.word5 ^ this.state.word108);
      this.state.word82 = (this.state.word132 & ~(this.state.word107));
      this.state.word82 = (this.state.word53 | this.state.word82);
      this.state.word82 = (this.state.word124 ^ this.state.word82);
      // word64 is word107 & word92 here, so word132 & word64 keeps only the bits set in all three
      // before word92 is XORed over it and word53 masks it.
      this.state.word64 = (this.state.word132 & this.state.word64);
      this.state.word64 = (this.state.word92 ^ this.state.word64);
      this.state.word64 = (this.state.word53 & this.state.word64);
      this.state.word64 = (this.state.word5 ^ this.state.word64);
      // word133 is built from word129, word37, word122, word125 and word127 and folded into
      // word134, which with word57, word111 and word56 drives the next block.
      this.state.word133 = (this.state.word129 ^ this.state.word133);
      this.state.word133 = (this.state.word37 | this.state.word133);
      this.state.word133 = (this.state.word122 ^ this.state.word133);
      this.state.word133 &= this.state.word125;
      this.state.word133 = (this.state.word127 ^ this.state.word133);
      this.state.word134 = (this.state.word133 ^ this.state.word134);
      this.state.word133 = (this.state.word134 & ~(this.state.word57));
      // word127 = word57 & ~word134; word127 & ~word111 XOR word127 then leaves word127 & word111,
      // which loses word56's bits to become word122.
      this.state.word127 = (this.state.word57 & ~(this.state.word134));
      this.state.word122 = (this.state.word127 & ~(this.state.word111));
      this.state.word122 = (this.state.word127 ^ this.state.word122);
      this.state.word122 &= ~(this.state.word56);
      this.state.word127 &= ~(this.state.word111);
      this.state.word127 = (this.state.word133 ^ this.state.word127);
      // word129 and the masked word127 end up equal here, both (word133 ^ (word127 & ~word111)) &
      // ~word56. Afterwards word127 takes word95, while word129 takes the redefined word133.
      this.state.word129 = (this.state.word127 & ~(this.state.word56));
      this.state.word127 &= ~(this.state.word56);
      this.state.word5 = (this.state.word134 ^ this.state.word57);
      this.state.word124 = (this.state.word5 & ~(this.state.word111));
      // word118 = word134 & word57, so word57 & ~word118 reduces to word57 & ~word134. word100 and
      // word95 absorb that before word113 is replaced by word111 | word118.
      this.state.word118 = (this.state.word134 & this.state.word57);
      this.state.word113 = (this.state.word57 & ~(this.state.word118));
      this.state.word100 = (this.state.word113 ^ this.state.word100);
      this.state.word128 = (this.state.word111 | this.state.word113);
      this.state.word128 = (this.state.word133 ^ this.state.word128);
      this.state.word128 ^= this.state.word56;
      this.state.word95 = (this.state.word113 ^ this.state.word95);
      this.state.word116 = (this.state.word95 & ~(this.state.word56));
      this.state.word127 = (this.state.word95 ^ this.state.word127);
      this.state.word94 = (this.state.word118 ^ this.state.word94);
      this.state.word104 = (this.state.word94 ^ this.state.word104);
      this.state.word120 = (this.state.word118 & ~(this.state.word111));
      this.state.word120 &= ~(this.state.word56);
      this.state.word120 = (this.state.word113 ^ this.state.word120);
      this.state.word113 = (this.state.word111 | this.state.word118);
      // word14 = word57 | word134. (word111 | word14) ^ word14 leaves word111 & ~word14, and
      // word56 is XORed in for word63. word58 starts from the same OR, takes word133 XORed in, and
      // the result goes into the long-waiting word20.
      this.state.word14 = (this.state.word57 | this.state.word134);
      this.state.word70 = (this.state.word14 & ~(this.state.word111));
      this.state.word63 = (this.state.word111 | this.state.word14);
      this.state.word63 = (this.state.word14 ^ this.state.word63);
      this.state.word63 ^= this.state.word56;
      this.state.word58 = (this.state.word111 | this.state.word14);
      this.state.word58 = (this.state.word133 ^ this.state.word58);
      this.state.word20 = (this.state.word58 ^ this.state.word20);
      this.state.word58 = (this.state.word14 & ~(this.state.word111));
      this.state.word58 = (this.state.word118 ^ this.state.word58);
      this.state.word58 &= ~(this.state.word56);
      // word133 is redefined as word14 & ~word57, which is word134 & ~word57, and it is then read
      // by the word129, word124, word95 and word70 steps.
      this.state.word133 = (this.state.word14 & ~(this.state.word57));
      this.state.word129 = (this.state.word133 ^ this.state.word129);
      this.state.word124 = (this.state.word133 ^ this.state.word124);
      this.state.word109 = (this.state.word124 ^ this.state.word109);
      this.state.word124 = (this.state.word56 & ~(this.state.word124));
      this.state.word124 = (this.state.word95 ^ this.state.word124);
      this.state.word95 = (this.state.word111 | this.state.word133);
      this.state.word95 = (this.state.word118 ^ this.state.word95);
      this.state.word116 = (this.state.word95 ^ this.state.word116);
      this.state.word70 = (this.state.word133 ^ this.state.word70);
      this.state.word70 = (this.state.word56 | this.state.word70);
      this.state.word70 = (this.state.word94 ^ this.state.word70);
      this.state.word14 = (this.state.word111 | this.state.word14);
      this.state.word14 = (this.state.word5 ^ this.state.word14);
      this.state.word58 = (this.state.word14 ^ this.state.word58);
      // word61 is rebuilt from word135, word136 and its own value, then ORed into word66, with
      // word67 XORed over it, and word137 absorbs that. From here on word137 serves as a main
      // mask, while word61 is reused as scratch.
      this.state.word61 = (this.state.word135 & this.state.word61);
      this.state.word61 = (this.state.word136 ^ this.state.word61);
      this.state.word66 = (this.state.word61 | this.state.word66);
      this.state.word66 = (this.state.word67 ^ this.state.word66);
      this.state.word137 = (this.state.word66 ^ this.state.word137);
      // word66 = word30 & word137, and word67 = word30 & ~word66, which equals word30 & ~word137,
      // so word30 is split by word137. word67 then gains word29's bits and is kept only where
      // word31 is set.
      this.state.word66 = (this.state.word30 & this.state.word137);
      this.state.word67 = (this.state.word30 & ~(this.state.word66));
      this.state.word67 = (this.state.word29 | this.state.word67);
      this.state.word67 = (this.state.word31 & this.state.word67);
      this.state.word27 = (this.state.word66 ^ this.state.word27);
      this.state.word27 = (this.state.word31 & ~(this.state.word27));
      this.state.word26 = (this.state.word27 ^ this.state.word26);
      this.state.word26 = (this.state.word138 | this.state.word26);
      // word66 & ~word29 XOR word66 leaves word66 & word29, which is word30 & word137 & word29.
      // The next pair splits word31 by it: word66 keeps word31 & word27, and word27 keeps word31 &
      // ~word27. word66 must be written first, since the second step replaces the input.
      this.state.word27 = (this.state.word66 & ~(this.state.word29));
      this.state.word27 = (this.state.word66 ^ this.state.word27);
      this.state.word66 = (this.state.word31 & this.state.word27);
      this.state.word27 = (this.state.word31 & ~(this.state.word27));
      // word61 = word137 ^ word30. word136 and word135 both get word29 | word61, and XOR with
      // word61 reduces word135 to word29 & ~word61 before that value's complement masks word31.
      this.state.word61 = (this.state.word137 ^ this.state.word30);
      this.state.word136 = (this.state.word29 | this.state.word61);
      this.state.word135 = (this.state.word29 | this.state.word61);
      this.state.word135 = (this.state.word61 ^ this.state.word135);
      this.state.word135 = (this.state.word31 & ~(this.state.word135));
      // word61 & ~word29 XOR word61 gives word61 & word29, and word66 and word67 both absorb it.
      this.state.word14 = (this.state.word61 & ~(this.state.word29));
      this.state.word14 = (this.state.word61 ^ this.state.word14);
      this.state.word66 = (this.state.word14 ^ this.state.word66);
      this.state.word67 = (this.state.word14 ^ this.state.word67);
      // word28 still holds word30 & ~word29 from near the top. Here word61 is XORed into it, and
      // the result passes through word135 before being gated by word32 and word138.
      this.state.word28 = (this.state.word61 ^ this.state.word28);
      this.state.word135 = (this.state.word28 ^ this.state.word135);
      this.state.word135 = (this.state.word32 | this.state.word135);
      this.state.word135 = (this.state.word67 ^ this.state.word135);
      this.state.word135 = (this.state.word138 | this.state.word135);
      // word28 is split by word31 in two steps: word67 takes word31 & word28 first, then word28
      // keeps only its bits outside word31. In the reverse order word67 would have no set bits.
      this.state.word67 = (this.state.word31 & this.state.word28);
      this.state.word28 &= ~(this.state.word31);
      this.state.word61 = (this.state.word29 | this.state.word61);
      this.state.word61 = (this.state.word137 ^ this.state.word61);
      this.state.word14 = (this.state.word137 & ~(this.state.word30));
      this.state.word14 ^= this.state.word29;
      this.state.word28 = (this.state.word14 ^ this.state.word28);
      this.state.word5 = (this.state.word29 | this.state.word137);
      this.state.word5 = (this.state.word31 & ~(this.state.word5));
      this.state.word5 = (this.state.word61 ^ this.state.word5);
      this.state.word5 &= ~(this.state.word32);
      // word61 = word137 | word30 is read by the word94 step through word31 before being narrowed
      // to word137 & ~word30, the value word14 had before word29 was XORed into it.
      this.state.word61 = (this.state.word137 | this.state.word30);
      this.state.word94 = (this.state.word31 & this.state.word61);
      this.state.word94 = (this.state.word14 ^ this.state.word94);
      this.state.word5 = (this.state.word94 ^ this.state.word5);
      this.state.word61 &= ~(this.state.word30);
      this.state.word67 = (this.state.word61 ^ this.state.word67);
      this.state.word67 = (this.state.word32 | this.state.word67);
      this.state.word67 = (this.state.word66 ^ this.state.word67);
      this.state.word67 = (this.state.word138 & this.state.word67);
      // word141 absorbs word140 ^ (word137 | word139) and becomes the mask for the next block,
      // together with word87 and word85; word139 is then reused as word130 | word141.
      this.state.word139 = (this.state.word137 | this.state.word139);
      this.state.word139 = (this.state.word140 ^ this.state.word139);
      this.state.word141 = (this.state.word139 ^ this.state.word141);
      this.state.word139 = (this.state.word130 | this.state.word141);
      this.state.word109 = (this.state.word141 & ~(this.state.word109));
      this.state.word109 = (this.state.word127 ^ this.state.word109);
      this.state.word100 = (this.state.word141 & this.state.word100);
      this.state.word100 = (this.state.word122 ^ this.state.word100);
      this.state.word100 |= this.state.word85;
      this.state.word122 = (this.state.word141 & ~(this.state.word87));
      this.state.word127 = (this.state.word87 | this.state.word122);
      this.state.word110 = (this.state.word141 & ~(this.state.word110));
      this.state.word110 = (this.state.word116 ^ this.state.word110);
      this.state.word113 = (this.state.word141 & ~(this.state.word113));
      this.state.word113 = (this.state.word129 ^ this.state.word113);
      this.state.word113 = (this.state.word85 | this.state.word113);
      this.state.word129 = (this.state.word87 | this.state.word141);
      this.state.word120 = (this.state.word141 & this.state.word120);
      this.state.word120 = (this.state.word128 ^ this.state.word120);
      this.state.word100 = (this.state.word120 ^ this.state.word100);
      // word40 is updated here for the first time in the call, so the earlier steps that read
      // word40 all used its incoming value.
      this.state.word40 = (this.state.word100 ^ this.state.word40);
      this.state.word58 = (this.state.word141 & ~(this.state.word58));
      this.state.word58 = (this.state.word124 ^ this.state.word58);
      this.state.word113 = (this.state.word58 ^ this.state.word113);
      this.state.word113 ^= this.state.word30;
      this.state.word58 = (this.state.word141 & this.state.word87);
      // word124 = word87 & ~word141, so word87 & ~word124 reduces to word87 & word141, the value
      // word58 was given one step earlier.
      this.state.word124 = (this.state.word87 & ~(this.state.word141));
      this.state.word100 = (this.state.word130 & ~(this.state.word124));
      this.state.word120 = (this.state.word87 & ~(this.state.word124));
      // word20, last set when word58 was XORed into it, is now masked by word141, XORed with
      // word63, ORed with word85 and XORed with word110 before word103 absorbs it.
      this.state.word20 = (this.state.word141 & this.state.word20);
      this.state.word20 = (this.state.word63 ^ this.state.word20);
      this.state.word20 = (this.state.word85 | this.state.word20);
      this.state.word20 = (this.state.word110 ^ this.state.word20);
      this.state.word103 = (this.state.word20 ^ this.state.word103);
      this.state.word104 = (this.state.word141 & this.state.word104);
      this.state.word104 = (this.state.word70 ^ this.state.word104);
      this.state.word104 &= ~(this.state.word85);
      this.state.word104 = (this.state.word109 ^ this.state.word104);
      // word79 absorbs the word104 chain; the later steps that mask with word79 see this value.
      this.state.word79 = (this.state.word104 ^ this.state.word79);
      this.state.word104 = (this.state.word141 ^ this.state.word87);
      // word144 absorbs word143 ^ (word137 | word142), and word142 and word143 are then reused as
      // scratch with word29, word30 and word31.
      this.state.word142 = (this.state.word137 | this.state.word142);
      this.state.word142 = (this.state.word143 ^ this.state.word142);
      this.state.word144 = (this.state.word142 ^ this.state.word144);
      this.state.word142 = (this.state.word137 & ~(this.state.word29));
      this.state.word142 = (this.state.word30 ^ this.state.word142);
      this.state.word27 = (this.state.word142 ^ this.state.word27);
      // (word29 | word137) ^ word137 leaves word29 & ~word137.
      this.state.word142 = (this.state.word29 | this.state.word137);
      this.state.word142 = (this.state.word137 ^ this.state.word142);
      this.state.word143 = (this.state.word31 & ~(this.state.word142));
      this.state.word143 = (this.state.word136 ^ this.state.word143);
      this.state.word143 = (this.state.word32 | this.state.word143);
      this.state.word145 = (this.state.word137 | this.state.word145);
      this.state.word145 = (this.state.word146 ^ this.state.word145);
      this.state.word147 = (this.state.word145 ^ this.state.word147);
      // word147 now selects bits from the word53-gated values built above. Each result is gated by
      // word86 and combined before being folded into word38, word125, word97 or word81.
      this.state.word99 = (this.state.word147 & this.state.word99);
      this.state.word99 = (this.state.word121 ^ this.state.word99);
      this.state.word99 = (this.state.word86 & this.state.word99);
      this.state.word72 = (this.state.word147 & this.state.word72);
      this.state.word72 = (this.state.word106 ^ this.state.word72);
      this.state.word72 |= this.state.word86;
      this.state.word105 = (this.state.word147 & this.state.word105);
      this.state.word105 = (this.state.word9 ^ this.state.word105);
      this.state.word105 = (this.state.word86 | this.state.word105);
      this.state.word82 = (this.state.word147 & this.state.word82);
      this.state.word82 = (this.state.word119 ^ this.state.word82);
      this.state.word82 &= ~(this.state.word86);
      this.state.word126 = (this.state.word147 & this.state.word126);
      this.state.word126 = (this.state.word91 ^ this.state.word126);
      this.state.word105 = (this.state.word126 ^ this.state.word105);
      this.state.word38 = (this.state.word105 ^ this.state.word38);
      this.state.word15 = (this.state.word147 & ~(this.state.word15));
      this.state.word15 = (this.state.word108 ^ this.state.word15);
      this.state.word72 = (this.state.word15 ^ this.state.word72);
      this.state.word125 = (this.state.word72 ^ this.state.word125);
      // word79 & ~word125 XOR word79 leaves word79 & word125. word108, word105 and word126 take
      // the OR, the XOR and word79 & ~word125, which gives every split of word79 by word125.
      this.state.word72 = (this.state.word79 & ~(this.state.word125));
      this.state.word72 = (this.state.word79 ^ this.state.word72);
      this.state.word108 = (this.state.word125 | this.state.word79);
      this.state.word105 = (this.state.word79 ^ this.state.word125);
      this.state.word126 = (this.state.word79 & ~(this.state.word125));
      this.state.word99 = (this.state.word15 ^ this.state.word99);
      this.state.word97 = (this.state.word99 ^ this.state.word97);
      this.state.word96 = (this.state.word147 & this.state.word96);
      this.state.word96 = (this.state.word64 ^ this.state.word96);
      this.state.word82 = (this.state.word96 ^ this.state.word82);
      this.state.word81 = (this.state.word82 ^ this.state.word81);
      this.state.word82 = (this.state.word79 | this.state.word81);
      this.state.word96 = (this.state.word79 & ~(this.state.word81));
      // word148 loses word137's bits and takes word149 XORed in before being folded into word150,
      // which with word18 and word131 sets up the splits just below.
      this.state.word148 &= ~(this.state.word137);
      this.state.word148 = (this.state.word149 ^ this.state.word148);
      this.state.word150 = (this.state.word148 ^ this.state.word150);
      this.state.word148 = (this.state.word131 & this.state.word150);
      // word99 = word18 & ~word150, so word150 | word99 equals word150 | word18, the same value
      // word91 takes. word119 = word150 & ~word18, and word150 & ~word119 reduces to word150 &
      // word18.
      this.state.word149 = (this.state.word18 ^ this.state.word150);
      this.state.word64 = (this.state.word131 & this.state.word149);
      this.state.word99 = (this.state.word18 & ~(this.state.word150));
      this.state.word15 = (this.state.word150 | this.state.word99);
      this.state.word91 = (this.state.word18 | this.state.word150);
      this.state.word119 = (this.state.word150 & ~(this.state.word18));
      this.state.word9 = (this.state.word150 & ~(this.state.word119));
      this.state.word106 = (this.state.word22 & ~(this.state.word119));
      // word121 = word137 & ~word29 feeds word145, which passes through word32 and word28, joins
      // the earlier word26 and reaches word151. word151 then gates word10, word75, word114 and
      // word69.
      this.state.word121 = (this.state.word137 & ~(this.state.word29));
      this.state.word145 = (this.state.word121 & ~(this.state.word31));
      this.state.word145 = (this.state.word32 | this.state.word145);
      this.state.word145 = (this.state.word28 ^ this.state.word145);
      this.state.word26 = (this.state.word145 ^ this.state.word26);
      this.state.word151 = (this.state.word26 ^ this.state.word151);
      // word153 takes its second update of the call here, after its first one earlier in the
      // word74 block.
      this.state.word10 = (this.state.word151 & ~(this.state.word10));
      this.state.word10 = (this.state.word101 ^ this.state.word10);
      this.state.word153 = (this.state.word10 ^ this.state.word153);
      this.state.word10 = (this.state.word153 & ~(this.state.word103));
      this.state.word101 = (this.state.word97 | this.state.word153);
      this.state.word26 = (this.state.word153 & this.state.word103);
      // word75 is masked against word151, XORed with word76 and then with word137; word76 is then
      // reused as its AND with word113.
      this.state.word75 = (this.state.word151 & ~(this.state.word75));
      this.state.word75 = (this.state.word76 ^ this.state.word75);
      this.state.word75 ^= this.state.word137;
      this.state.word76 = (this.state.word75 & this.state.word113);
      // word71 takes its second update here; the steps below that mask with word71, together with
      // word78 and word79, see this value.
      this.state.word114 = (this.state.word151 & ~(this.state.word114));
      this.state.word114 = (this.state.word93 ^ this.state.word114);
      this.state.word71 = (this.state.word114 ^ this.state.word71);
      this.state.word114 = (this.state.word71 & ~(this.state.word79));
      this.state.word93 = (this.state.word79 | this.state.word71);
      this.state.word69 = (this.state.word151 & this.state.word69);
      this.state.word69 = (this.state.word11 ^ this.state.word69);
      this.state.word115 = (this.state.word69 ^ this.state.word115);
      this.state.word69 = (this.state.word115 & ~(this.state.word125));
      this.state.word11 = (this.state.word125 | this.state.word115);
      // word24 absorbs the word121/word67 chain and becomes a main mask of the next long block,
      // where it is ANDed or AND-NOTed with word18, word150, word119, word77 and others.
      this.state.word121 = (this.state.word31 & this.state.word121);
      this.state.word121 = (this.state.word142 ^ this.state.word121);
      this.state.word121 = (this.state.word32 | this.state.word121);
      this.state.word121 = (this.state.word27 ^ this.state.word121);
      this.state.word67 = (this.state.word121 ^ this.state.word67);
      this.state.word24 = (this.state.word67 ^ this.state.word24);
      this.state.word67 = (this.state.word24 & ~(this.state.word91));
      this.state.word67 = (this.state.word131 & this.state.word67);
      this.state.word27 = (this.state.word24 & ~(this.state.word150));
      this.state.word27 = (this.state.word131 | this.state.word27);
      this.state.word91 ^= this.state.word24;
      this.state.word67 = (this.state.word91 ^ this.state.word67);
      this.state.word142 = (this.state.word24 & this.state.word18);
      this.state.word142 = (this.state.word150 ^ this.state.word142);
      this.state.word142 = (this.state.word131 & this.state.word142);
      this.state.word145 = (this.state.word24 & ~(this.state.word119));
      this.state.word145 = (this.state.word99 ^ this.state.word145);
      this.state.word28 = (this.state.word131 & this.state.word145);
      this.state.word28 = (this.state.word9 ^ this.state.word28);
      this.state.word146 = (this.state.word24 & this.state.word15);
      this.state.word146 = (this.state.word18 ^ this.state.word146);
      this.state.word148 = (this.state.word146 ^ this.state.word148);
      this.state.word148 = (this.state.word22 & this.state.word148);
      // word146 = word77 | word24 feeds two identical ORs with word25. One is kept in word136; the
      // other is XORed with word24, which leaves the bits of word25 or word77 that word24 lacks.
      this.state.word146 = (this.state.word77 | this.state.word24);
      this.state.word136 = (this.state.word25 | this.state.word146);
      this.state.word146 = (this.state.word25 | this.state.word146);
      this.state.word146 = (this.state.word24 ^ this.state.word146);
      this.state.word109 = (this.state.word24 & ~(this.state.word18));
      this.state.word109 = (this.state.word149 ^ this.state.word109);
      this.state.word70 = (this.state.word131 & this.state.word109);
      this.state.word109 &= ~(this.state.word131);
      this.state.word20 = (this.state.word24 & ~(this.state.word9));
      this.state.word20 = (this.state.word150 ^ this.state.word20);
      this.state.word110 = (this.state.word24 & this.state.word77);
      this.state.word63 = (this.state.word110 & ~(this.state.word18));
      this.state.word63 = (this.state.word0 ^ this.state.word63);
      this.state.word63 &= ~(this.state.word51);
      this.state.word128 = (this.state.word110 & ~(this.state.word25));
      // word116 = ((word110 ^ word25) | word18) ^ word110. Where word18 is set, the result is the
      // complement of word110; elsewhere it is word25.
      this.state.word116 = (this.state.word110 ^ this.state.word25);
      this.state.word116 |= this.state.word18;
      this.state.word116 = (this.state.word110 ^ this.state.word116);
      this.state.word116 = (this.state.word51 | this.state.word116);
      // word24 & ~word119 XOR word119 equals word24 | word119. That value loses word131's bits and
      // takes word145, and word106 absorbs it.
      this.state.word140 = (this.state.word24 & ~(this.state.word119));
      this.state.word140 = (this.state.word119 ^ this.state.word140);
      this.state.word140 &= ~(this.state.word131);
      this.state.word140 = (this.state.word145 ^ this.state.word140);
      this.state.word106 = (this.state.word140 ^ this.state.word106);
      this.state.word140 = (this.state.word77 ^ this.state.word24);
      this.state.word136 = (this.state.word140 ^ this.state.word136);
      this.state.word145 = (this.state.word18 & this.state.word136);
      this.state.word145 = (this.state.word51 | this.state.word145);
      this.state.word136 = (this.state.word18 & ~(this.state.word136));
      this.state.word66 = (this.state.word25 | this.state.word140);
      this.state.word61 = (this.state.word66 | this.state.word18);
      this.state.word61 = (this.state.word146 ^ this.state.word61);
      this.state.word116 = (this.state.word61 ^ this.state.word116);
      this.state.word116 = (this.state.word144 & this.state.word116);
      this.state.word66 &= ~(this.state.word18);
      this.state.word61 = (this.state.word24 & ~(this.state.word77));
      this.state.word84 = (this.state.word61 ^ this.state.word84);
      this.state.word84 &= ~(this.state.word51);
      this.state.word146 = (this.state.word61 ^ this.state.word25);
      this.state.word61 = (this.state.word24 & ~(this.state.word61));
      this.state.word61 = (this.state.word25 | this.state.word61);
      this.state.word61 = (this.state.word110 ^ this.state.word61);
      this.state.word61 = (this.state.word18 & ~(this.state.word61));
      this.state.word61 = (this.state.word140 ^ this.state.word61);
      // word24 & word119 XOR word119 leaves word119 & ~word24, and word131's bits outside that
      // value are kept next.
      this.state.word94 = (this.state.word24 & this.state.word119);
      this.state.word94 = (this.state.word119 ^ this.state.word94);
      this.state.word94 = (this.state.word131 & ~(this.state.word94));
      this.state.word94 = (this.state.word91 ^ this.state.word94);
      this.state.word148 = (this.state.word94 ^ this.state.word148);
      this.state.word94 = (this.state.word24 & ~(this.state.word18));
      this.state.word94 = (this.state.word150 ^ this.state.word94);
      this.state.word109 = (this.state.word94 ^ this.state.word109);
      this.state.word109 = (this.state.word22 & ~(this.state.word109));
      this.state.word91 = (this.state.word131 & ~(this.state.word94));
      this.state.word91 = (this.state.word20 ^ this.state.word91);
      this.state.word91 = (this.state.word22 & this.state.word91);
      // word24 & ~word149 XOR word149 equals word24 | word149.
      this.state.word20 = (this.state.word24 & ~(this.state.word149));
      this.state.word20 = (this.state.word149 ^ this.state.word20);
      this.state.word64 = (this.state.word20 ^ this.state.word64);
      this.state.word64 = (this.state.word22 & ~(this.state.word64));
      this.state.word64 = (this.state.word28 ^ this.state.word64);
      this.state.word64 = (this.state.word89 | this.state.word64);
      this.state.word20 = (this.state.word131 & ~(this.state.word20));
      this.state.word28 = (this.state.word24 & ~(this.state.word99));
      this.state.word28 = (this.state.word149 ^ this.state.word28);
      this.state.word28 = (this.state.word131 | this.state.word28);
      this.state.word28 = (this.state.word94 ^ this.state.word28);
      this.state.word91 = (this.state.word28 ^ this.state.word91);
      this.state.word64 = (this.state.word91 ^ this.state.word64);
      // word23 takes its second update here, and word101 (word97 | word153) is then masked by it.
      this.state.word23 = (this.state.word64 ^ this.state.word23);
      this.state.word101 = (this.state.word23 & this.state.word101);
      this.state.word64 = (this.state.word24 & ~(this.state.word18));
      this.state.word64 = (this.state.word9 ^ this.state.word64);
      this.state.word9 = (this.state.word131 & ~(this.state.word64));
      this.state.word9 = (this.state.word64 ^ this.state.word9);
      this.state.word64 = (this.state.word24 & this.state.word150);
      this.state.word64 = (this.state.word149 ^ this.state.word64);
      this.state.word149 = (this.state.word131 & this.state.word64);
      this.state.word149 = (this.state.word18 ^ this.state.word149);
      this.state.word149 = (this.state.word22 & this.state.word149);
      this.state.word149 = (this.state.word142 ^ this.state.word149);
      this.state.word149 = (this.state.word89 | this.state.word149);
      this.state.word27 = (this.state.word64 ^ this.state.word27);
      this.state.word109 = (this.state.word27 ^ this.state.word109);
      this.state.word149 = (this.state.word109 ^ this.state.word149);
      // word78 absorbs word149. The block below builds splits of word71 and word78, such as word71
      // & ~word78, word78 & ~word71 and word78 ^ word71, and masks them with word79 and word81.
      // Fields here are read and replaced within a few steps of each other, so reordering changes
      // the result.
      this.state.word78 = (this.state.word149 ^ this.state.word78);
      this.state.word149 = (this.state.word71 & ~(this.state.word78));
      this.state.word109 = (this.state.word71 & ~(this.state.word149));
      this.state.word93 = (this.state.word149 ^ this.state.word93);
      this.state.word93 &= ~(this.state.word81);
      this.state.word93 = (this.state.word78 ^ this.state.word93);
      this.state.word27 = (this.state.word79 | this.state.word149);
      this.state.word27 = (this.state.word71 ^ this.state.word27);
      this.state.word27 = (this.state.word81 | this.state.word27);
      this.state.word64 = (this.state.word79 | this.state.word149);
      this.state.word142 = (this.state.word149 & ~(this.state.word79));
      this.state.word91 = (this.state.word78 & ~(this.state.word71));
      this.state.word28 = (this.state.word79 | this.state.word91);
      this.state.word94 = (this.state.word79 | this.state.word91);
      this.state.word94 = (this.state.word109 ^ this.state.word94);
      this.state.word109 = (this.state.word71 | this.state.word91);
      this.state.word28 = (this.state.word109 ^ this.state.word28);
      this.state.word28 = (this.state.word81 | this.state.word28);
      this.state.word109 &= ~(this.state.word79);
      this.state.word109 = (this.state.word78 ^ this.state.word109);
      this.state.word28 = (this.state.word109 ^ this.state.word28);
      this.state.word91 &= ~(this.state.word79);
      this.state.word91 = (this.state.word149 ^ this.state.word91);
      this.state.word96 = (this.state.word91 ^ this.state.word96);
      this.state.word91 = (this.state.word71 | this.state.word78);
      this.state.word114 = (this.state.word91 ^ this.state.word114);
      this.state.word91 = (this.state.word81 & ~(this.state.word114));
      this.state.word91 = (this.state.word78 ^ this.state.word91);
      this.state.word27 = (this.state.word114 ^ this.state.word27);
      this.state.word114 = (this.state.word78 ^ this.state.word79);
      this.state.word149 = (this.state.word114 | this.state.word81);
      this.state.word149 = (this.state.word142 ^ this.state.word149);
      this.state.word114 |= this.state.word81;
      this.state.word114 = (this.state.word94 ^ this.state.word114);
      // word78 ^ word71 is XORed with word64 (word79 | word149) and folded into word82, which
      // still holds word79 | word81.
      this.state.word94 = (this.state.word78 ^ this.state.word71);
      this.state.word64 = (this.state.word94 ^ this.state.word64);
      this.state.word82 = (this.state.word64 ^ this.state.word82);
      this.state.word64 = (this.state.word24 & this.state.word15);
      this.state.word20 = (this.state.word64 ^ this.state.word20);
      this.state.word20 = (this.state.word22 & this.state.word20);
      this.state.word20 = (this.state.word67 ^ this.state.word20);
      this.state.word20 &= ~(this.state.word89);
      this.state.word20 = (this.state.word106 ^ this.state.word20);
      // word37 takes its second update of the call. The steps just below store word37 & ~word38
      // twice and word37 & word38 three times, in separate fields.
      this.state.word37 = (this.state.word20 ^ this.state.word37);
      this.state.word20 = (this.state.word37 & ~(this.state.word38));
      this.state.word106 = (this.state.word37 & ~(this.state.word38));
      this.state.word67 = (this.state.word37 & this.state.word38);
      this.state.word64 = (this.state.word37 & this.state.word38);
      this.state.word94 = (this.state.word37 & this.state.word40);
      this.state.word142 = (this.state.word38 ^ this.state.word37);
      this.state.word142 = (this.state.word40 & this.state.word142);
      this.state.word109 = (this.state.word37 & this.state.word38);
      this.state.word15 = (this.state.word24 & this.state.word15);
      this.state.word15 = (this.state.word99 ^ this.state.word15);
      this.state.word70 = (this.state.word15 ^ this.state.word70);
      this.state.word70 = (this.state.word22 & ~(this.state.word70));
      this.state.word70 = (this.state.word9 ^ this.state.word70);
      this.state.word70 &= ~(this.state.word89);
      this.state.word70 = (this.state.word148 ^ this.state.word70);
      // word152 absorbs the word70 chain. word70 is then reused as word77 & ~word24, and word148 =
      // word70 | word24 reduces to word77 | word24.
      this.state.word152 = (this.state.word70 ^ this.state.word152);
      this.state.word70 = (this.state.word77 & ~(this.state.word24));
      this.state.word148 = (this.state.word70 | this.state.word24);
      this.state.word9 = (this.state.word148 & ~(this.state.word25));
      this.state.word9 = (this.state.word77 ^ this.state.word9);
      this.state.word66 = (this.state.word9 ^ this.state.word66);
      this.state.word145 = (this.state.word66 ^ this.state.word145);
      this.state.word116 = (this.state.word145 ^ this.state.word116);
      // word116 takes word29 XORed in, and the four steps below split it by word113: two fields
      // get word113 | word116, and two get word116 & ~word113.
      this.state.word116 ^= this.state.word29;
      this.state.word145 = (this.state.word113 | this.state.word116);
      this.state.word66 = (this.state.word116 & ~(this.state.word113));
      this.state.word15 = (this.state.word113 | this.state.word116);
      this.state.word99 = (this.state.word116 & ~(this.state.word113));
      this.state.word136 = (this.state.word9 ^ this.state.word136);
      this.state.word148 &= ~(this.state.word25);
      this.state.word148 &= ~(this.state.word18);
      this.state.word148 = (this.state.word128 ^ this.state.word148);
      this.state.word148 = (this.state.word144 & ~(this.state.word148));
      // word7 still holds word77 & ~word25 from the middle of the chain; it then takes word70,
      // word18, word25, word51 and word128 in turn.
      this.state.word7 = (this.state.word70 ^ this.state.word7);
      this.state.word7 |= this.state.word18;
      this.state.word7 = (this.state.word25 ^ this.state.word7);
      this.state.word7 = (this.state.word51 | this.state.word7);
      this.state.word128 = (this.state.word25 | this.state.word70);
      this.state.word128 = (this.state.word77 ^ this.state.word128);
      this.state.word119 = (this.state.word18 & this.state.word128);
      this.state.word119 = (this.state.word146 ^ this.state.word119);
      this.state.word119 &= ~(this.state.word51);
      this.state.word119 = (this.state.word61 ^ this.state.word119);
      this.state.word128 &= ~(this.state.word18);
      this.state.word128 = (this.state.word140 ^ this.state.word128);
      this.state.word7 = (this.state.word128 ^ this.state.word7);
      // word70 & ~word25 XOR word70 leaves word70 & word25, which is word77 & word25 & ~word24.
      this.state.word128 = (this.state.word70 & ~(this.state.word25));
      this.state.word128 = (this.state.word70 ^ this.state.word128);
      this.state.word128 = (this.state.word18 & this.state.word128);
      this.state.word128 = (this.state.word0 ^ this.state.word128);
      this.state.word63 = (this.state.word128 ^ this.state.word63);
      this.state.word63 = (this.state.word144 & ~(this.state.word63));
      this.state.word63 = (this.state.word119 ^ this.state.word63);
      // word98 absorbs the word63 chain. The closing steps then store word98 & ~word97 twice,
      // word98 & word97 twice, and word97 ^ word98 once.
      this.state.word98 = (this.state.word63 ^ this.state.word98);
      this.state.word63 = (this.state.word98 & ~(this.state.word97));
      this.state.word119 = (this.state.word97 ^ this.state.word98);
      this.state.word128 = (this.state.word98 & ~(this.state.word97));
      this.state.word0 = (this.state.word98 & this.state.word97);
      this.state.word61 = (this.state.word98 & this.state.word97);
      // The last write of the call: word14 becomes word140 ^ (word25 | word70), where word140 is
      // word77 ^ word24 and word70 is word77 & ~word24.
      this.state.word14 = (this.state.word25 | this.state.word70);
      this.state.word14 = (this.state.word140 ^ this.state.word14);
    }
}
