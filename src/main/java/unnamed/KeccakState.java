/*
 * Holds 500 long fields of mutable state and nothing else: there is no constructor, method or
 * check. Every field starts at 0, and every change comes from the StateTransform implementations
 * writing fields in place. The class is final and its fields are package-private, so only code in
 * this package can reach them. No field is volatile and no access is synchronized, so when several
 * threads work on one instance, the caller must set the order of calls.
 */
package unnamed;

/**
 * The shared words that BitsliceRound, KeccakPermutation and StateMixer read and rewrite in place;
 * each is a long, so every step works on 64 bit positions at once.
 */
final class KeccakState {
    /**
     * These are named fields rather than an array, so each access is a direct field read with no
     * index or bounds check. No loop can walk them, so every use is written out by name.
     */
    long lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11,
            lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21,
            lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31,
            lane32, lane33, lane34, lane35, lane36, lane37, lane39, lane40, lane41, lane43,
            lane45, lane46, lane47, lane48, lane49, lane50, lane52, lane53, lane54, lane55,
            lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65,
            lane66, lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75,
            lane76, lane77, lane78, lane79, lane80, lane81, lane82, lane83, lane84, lane85,
            lane86, lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95,
            lane96, lane97, lane98, lane99, lane100, lane101, lane102, lane103, lane104,
            lane105, lane106, lane107, lane108, lane109, lane110, lane111, lane112, lane113,
            lane114, lane115, lane116, lane117, lane118, lane119, lane120, lane121, lane122,
            lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131,
            lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140,
            lane141, lane142, lane143, lane144, lane145, lane146, lane147, lane148, lane149,
            lane150, lane151, lane152, lane153, lane154, lane155, lane156, lane157, lane158,
            lane159, lane160, lane161, lane162, lane163, lane164, lane165, lane166, lane167,
            lane168, lane169, lane170, lane171, lane172, lane173, lane174, lane175, lane176,
            lane177, lane178;
    /**
     * These have the same type, access and zero start as the lane fields; a caller must set them
     * before any step that reads them.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18,
            w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35,
            w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52,
            w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69,
            w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w85, w86, w87,
            w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103,
            w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117,
            w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131,
            w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145,
            w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159,
            w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171;
    /**
     * When these words are shifted, >>> fills the vacated high bits with zeros while >> copies the
     * sign bit. For -8L, -8L >>> 1 is 9223372036854775804, but -8L >> 1 is -4.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
            word12, word13, word14, word15, word16, word17, word18, word19, word20, word21,
            word22, word23, word24, word25, word26, word27, word28, word29, word30, word31,
            word32, word33, word34, word35, word36, word37, word38, word39, word40, word41,
            word42, word43, word44, word45, word46, word47, word48, word49, word50, word51,
            word52, word53, word54, word55, word56, word57, word58, word59, word60, word61,
            word62, word63, word64, word65, word66, word67, word68, word69, word70, word71,
            word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
            word82, word83, word84, word85, word86, word87, word88, word89, word90, word91,
            word92, word93, word94, word95, word96, word97, word98, word99, word100, word101,
            word102, word103, word104, word105, word106, word107, word108, word109, word110,
            word111, word112, word113, word114, word115, word116, word117, word118, word119,
            word120, word121, word122, word123, word124, word125, word126, word127, word128,
            word129, word130, word131, word132, word133, word134, word135, word136, word137,
            word138, word139, word140, word141, word142, word143, word144, word145, word146,
            word147, word148, word149, word150, word151, word152, word153;
}
