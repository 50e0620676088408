/*
 * Holds int constants for view ids, all in the block 0x7F0A0000 (2131361792) to 0x7F0AFFFF, so
 * each value is that base plus the last four hex digits of its name. The class holds only static
 * fields, and callers read them directly, as in ResourceIds.ID_7F0A00AB, with no shared state or
 * call order. Each field is a public static final int set from a literal, which makes it a
 * compile-time constant: javac copies the value into every caller, so callers must be recompiled
 * if a value changes, and any id can be a switch case label.
 */
package app.res;

/**
 * View id constants; each name carries its resource id in hex.
 */
public final class ResourceIds {

    /**
     * Worked check of the naming rule: 0x7F0A0000 is 127 × 16777216 + 10 × 65536 = 2131361792, and
     * the suffix 0x00AB is 171, so the value is 2131361792 + 171 = 2131361963. Use the same sum
     * when adding or editing an entry.
     */
    public static final int ID_7F0A00AB = 2131361963;

    /**
     * Suffix 0x010D is 1 × 256 + 13 = 269, giving 2131361792 + 269 = 2131362061.
     */
    public static final int ID_7F0A010D = 2131362061;

    public static final int ID_7F0A01CB = 2131362251;

    public static final int ID_7F0A0203 = 2131362307;

    public static final int ID_7F0A023F = 2131362367;

    /**
     * Suffix 0x02F4 is 2 × 256 + 244 = 756, giving 2131362548; the neighbouring declarations jump
     * by more than one, so the list is not in ascending order.
     */
    public static final int ID_7F0A02F4 = 2131362548;

    public static final int ID_7F0A041F = 2131362847;

    public static final int ID_7F0A056C = 2131363180;

    /**
     * Suffix 0x0610 is 6 × 256 + 16 = 1552, giving 2131363344; the declaration at the end of the
     * class, ID_7F0A060F, is exactly one lower.
     */
    public static final int ID_7F0A0610 = 2131363344;

    /**
     * Suffix 0x00AD is 173, giving 2131361965; no ID_7F0A00AC is declared, so the numbering has
     * gaps and code must not step from one id to the next by adding 1.
     */
    public static final int ID_7F0A00AD = 2131361965;

    public static final int ID_7F0A010E = 2131362062;

    public static final int ID_7F0A01CC = 2131362252;

    public static final int ID_7F0A0204 = 2131362308;

    public static final int ID_7F0A0240 = 2131362368;

    /**
     * Suffix 0x0303 is 3 × 256 + 3 = 771, giving 2131362563.
     */
    public static final int ID_7F0A0303 = 2131362563;

    public static final int ID_7F0A0420 = 2131362848;

    public static final int ID_7F0A056D = 2131363181;

    public static final int ID_7F0A0611 = 2131363345;

    public static final int ID_7F0A00B1 = 2131361969;

    public static final int ID_7F0A010F = 2131362063;

    public static final int ID_7F0A01CD = 2131362253;

    public static final int ID_7F0A0205 = 2131362309;

    public static final int ID_7F0A0241 = 2131362369;

    public static final int ID_7F0A0307 = 2131362567;

    public static final int ID_7F0A0421 = 2131362849;

    public static final int ID_7F0A0572 = 2131363186;

    public static final int ID_7F0A0612 = 2131363346;

    public static final int ID_7F0A00B2 = 2131361970;

    public static final int ID_7F0A0110 = 2131362064;

    public static final int ID_7F0A01CE = 2131362254;

    public static final int ID_7F0A0206 = 2131362310;

    public static final int ID_7F0A0258 = 2131362392;

    public static final int ID_7F0A030C = 2131362572;

    public static final int ID_7F0A0422 = 2131362850;

    public static final int ID_7F0A0575 = 2131363189;

    public static final int ID_7F0A0614 = 2131363348;

    public static final int ID_7F0A00B4 = 2131361972;

    public static final int ID_7F0A0111 = 2131362065;

    public static final int ID_7F0A01CF = 2131362255;

    public static final int ID_7F0A0207 = 2131362311;

    public static final int ID_7F0A026E = 2131362414;

    public static final int ID_7F0A030F = 2131362575;

    public static final int ID_7F0A0423 = 2131362851;

    public static final int ID_7F0A0576 = 2131363190;

    public static final int ID_7F0A0618 = 2131363352;

    public static final int ID_7F0A00B5 = 2131361973;

    public static final int ID_7F0A0112 = 2131362066;

    public static final int ID_7F0A01D0 = 2131362256;

    public static final int ID_7F0A0208 = 2131362312;

    public static final int ID_7F0A026F = 2131362415;

    public static final int ID_7F0A0310 = 2131362576;

    public static final int ID_7F0A0424 = 2131362852;

    public static final int ID_7F0A0577 = 2131363191;

    public static final int ID_7F0A0619 = 2131363353;

    public static final int ID_7F0A00B6 = 2131361974;

    public static final int ID_7F0A0113 = 2131362067;

    public static final int ID_7F0A01D1 = 2131362257;

    public static final int ID_7F0A0209 = 2131362313;

    public static final int ID_7F0A0270 = 2131362416;

    public static final int ID_7F0A0312 = 2131362578;

    public static final int ID_7F0A0425 = 2131362853;

    public static final int ID_7F0A0578 = 2131363192;

    public static final int ID_7F0A061A = 2131363354;

    public static final int ID_7F0A00B7 = 2131361975;

    public static final int ID_7F0A0114 = 2131362068;

    public static final int ID_7F0A01D2 = 2131362258;

    public static final int ID_7F0A020A = 2131362314;

    public static final int ID_7F0A0273 = 2131362419;

    public static final int ID_7F0A0313 = 2131362579;

    /**
     * Suffix 0x042E is 4 × 256 + 46 = 1070, giving 2131362862; the previous id in this range,
     * 0x0425, is nine lower, another gap.
     */
    public static final int ID_7F0A042E = 2131362862;

    public static final int ID_7F0A0579 = 2131363193;

    public static final int ID_7F0A061B = 2131363355;

    public static final int ID_7F0A00B8 = 2131361976;

    public static final int ID_7F0A0115 = 2131362069;

    public static final int ID_7F0A01D3 = 2131362259;

    public static final int ID_7F0A020B = 2131362315;

    public static final int ID_7F0A0274 = 2131362420;

    public static final int ID_7F0A0316 = 2131362582;

    public static final int ID_7F0A0430 = 2131362864;

    public static final int ID_7F0A058D = 2131363213;

    public static final int ID_7F0A061E = 2131363358;

    public static final int ID_7F0A00B9 = 2131361977;

    public static final int ID_7F0A0116 = 2131362070;

    public static final int ID_7F0A01D4 = 2131362260;

    public static final int ID_7F0A020C = 2131362316;

    public static final int ID_7F0A0275 = 2131362421;

    public static final int ID_7F0A0321 = 2131362593;

    public static final int ID_7F0A0436 = 2131362870;

    /**
     * Suffix 0x059C is 5 × 256 + 156 = 1436, giving 2131363228.
     */
    public static final int ID_7F0A059C = 2131363228;

    public static final int ID_7F0A061F = 2131363359;

    public static final int ID_7F0A00BA = 2131361978;

    public static final int ID_7F0A0119 = 2131362073;

    public static final int ID_7F0A01D5 = 2131362261;

    public static final int ID_7F0A020D = 2131362317;

    public static final int ID_7F0A0276 = 2131362422;

    public static final int ID_7F0A0322 = 2131362594;

    public static final int ID_7F0A0437 = 2131362871;

    public static final int ID_7F0A059D = 2131363229;

    public static final int ID_7F0A0627 = 2131363367;

    public static final int ID_7F0A00BB = 2131361979;

    public static final int ID_7F0A011B = 2131362075;

    public static final int ID_7F0A01D6 = 2131362262;

    public static final int ID_7F0A020E = 2131362318;

    public static final int ID_7F0A0277 = 2131362423;

    public static final int ID_7F0A0323 = 2131362595;

    /**
     * Suffix 0x0462 is 4 × 256 + 98 = 1122, giving 2131362914.
     */
    public static final int ID_7F0A0462 = 2131362914;

    public static final int ID_7F0A059E = 2131363230;

    public static final int ID_7F0A0628 = 2131363368;

    public static final int ID_7F0A00BC = 2131361980;

    public static final int ID_7F0A011F = 2131362079;

    public static final int ID_7F0A01D7 = 2131362263;

    public static final int ID_7F0A0210 = 2131362320;

    public static final int ID_7F0A0278 = 2131362424;

    public static final int ID_7F0A0324 = 2131362596;

    public static final int ID_7F0A0463 = 2131362915;

    public static final int ID_7F0A059F = 2131363231;

    public static final int ID_7F0A0629 = 2131363369;

    public static final int ID_7F0A00BD = 2131361981;

    public static final int ID_7F0A012C = 2131362092;

    public static final int ID_7F0A01D8 = 2131362264;

    public static final int ID_7F0A0211 = 2131362321;

    public static final int ID_7F0A0279 = 2131362425;

    public static final int ID_7F0A0325 = 2131362597;

    public static final int ID_7F0A046B = 2131362923;

    public static final int ID_7F0A05A0 = 2131363232;

    public static final int ID_7F0A062A = 2131363370;

    public static final int ID_7F0A00BE = 2131361982;

    public static final int ID_7F0A0152 = 2131362130;

    public static final int ID_7F0A01D9 = 2131362265;

    public static final int ID_7F0A0212 = 2131362322;

    public static final int ID_7F0A027A = 2131362426;

    public static final int ID_7F0A0326 = 2131362598;

    /**
     * Suffix 0x04AD is 4 × 256 + 173 = 1197, giving 2131362989.
     */
    public static final int ID_7F0A04AD = 2131362989;

    public static final int ID_7F0A05A5 = 2131363237;

    public static final int ID_7F0A0631 = 2131363377;

    public static final int ID_7F0A00BF = 2131361983;

    public static final int ID_7F0A0156 = 2131362134;

    public static final int ID_7F0A01DA = 2131362266;

    public static final int ID_7F0A0213 = 2131362323;

    public static final int ID_7F0A027B = 2131362427;

    public static final int ID_7F0A0346 = 2131362630;

    public static final int ID_7F0A04AE = 2131362990;

    public static final int ID_7F0A05A7 = 2131363239;

    public static final int ID_7F0A0633 = 2131363379;

    public static final int ID_7F0A00C0 = 2131361984;

    public static final int ID_7F0A017C = 2131362172;

    public static final int ID_7F0A01DB = 2131362267;

    public static final int ID_7F0A0214 = 2131362324;

    public static final int ID_7F0A027C = 2131362428;

    public static final int ID_7F0A0347 = 2131362631;

    public static final int ID_7F0A04AF = 2131362991;

    public static final int ID_7F0A05A8 = 2131363240;

    /**
     * Suffix 0x063D is 6 × 256 + 61 = 1597, giving 2131363389.
     */
    public static final int ID_7F0A063D = 2131363389;

    public static final int ID_7F0A00C1 = 2131361985;

    public static final int ID_7F0A0181 = 2131362177;

    public static final int ID_7F0A01DC = 2131362268;

    public static final int ID_7F0A0215 = 2131362325;

    public static final int ID_7F0A027D = 2131362429;

    public static final int ID_7F0A0348 = 2131362632;

    public static final int ID_7F0A04B0 = 2131362992;

    public static final int ID_7F0A05A9 = 2131363241;

    public static final int ID_7F0A063E = 2131363390;

    public static final int ID_7F0A00C2 = 2131361986;

    public static final int ID_7F0A0182 = 2131362178;

    public static final int ID_7F0A01DD = 2131362269;

    public static final int ID_7F0A0216 = 2131362326;

    public static final int ID_7F0A027E = 2131362430;

    public static final int ID_7F0A035D = 2131362653;

    public static final int ID_7F0A04B1 = 2131362993;

    public static final int ID_7F0A05AB = 2131363243;

    public static final int ID_7F0A063F = 2131363391;

    public static final int ID_7F0A00C3 = 2131361987;

    public static final int ID_7F0A0183 = 2131362179;

    public static final int ID_7F0A01DE = 2131362270;

    public static final int ID_7F0A0217 = 2131362327;

    public static final int ID_7F0A027F = 2131362431;

    public static final int ID_7F0A0367 = 2131362663;

    public static final int ID_7F0A04B2 = 2131362994;

    public static final int ID_7F0A05BC = 2131363260;

    public static final int ID_7F0A0642 = 2131363394;

    public static final int ID_7F0A00C4 = 2131361988;

    public static final int ID_7F0A01A3 = 2131362211;

    public static final int ID_7F0A01DF = 2131362271;

    public static final int ID_7F0A0218 = 2131362328;

    public static final int ID_7F0A0282 = 2131362434;

    public static final int ID_7F0A036C = 2131362668;

    public static final int ID_7F0A04B3 = 2131362995;

    public static final int ID_7F0A05BF = 2131363263;

    /**
     * Suffix 0x0650 is 6 × 256 + 80 = 1616, giving 2131363408, the largest value in the class;
     * every id is therefore well below Integer.MAX_VALUE (2147483647) and positive as an int.
     */
    public static final int ID_7F0A0650 = 2131363408;

    public static final int ID_7F0A00C5 = 2131361989;

    public static final int ID_7F0A01A4 = 2131362212;

    public static final int ID_7F0A01E0 = 2131362272;

    public static final int ID_7F0A0219 = 2131362329;

    public static final int ID_7F0A0283 = 2131362435;

    public static final int ID_7F0A0371 = 2131362673;

    public static final int ID_7F0A04B4 = 2131362996;

    /**
     * Suffix 0x05C0 is 5 × 256 + 192 = 1472, giving 2131363264.
     */
    public static final int ID_7F0A05C0 = 2131363264;

    public static final int ID_7F0A00C6 = 2131361990;

    public static final int ID_7F0A01A7 = 2131362215;

    public static final int ID_7F0A01E1 = 2131362273;

    public static final int ID_7F0A021A = 2131362330;

    public static final int ID_7F0A0299 = 2131362457;

    public static final int ID_7F0A0379 = 2131362681;

    public static final int ID_7F0A04D1 = 2131363025;

    public static final int ID_7F0A05C1 = 2131363265;

    public static final int ID_7F0A00C7 = 2131361991;

    public static final int ID_7F0A01A8 = 2131362216;

    public static final int ID_7F0A01E2 = 2131362274;

    public static final int ID_7F0A021B = 2131362331;

    public static final int ID_7F0A029A = 2131362458;

    public static final int ID_7F0A037F = 2131362687;

    public static final int ID_7F0A04F1 = 2131363057;

    public static final int ID_7F0A05C2 = 2131363266;

    public static final int ID_7F0A00C8 = 2131361992;

    public static final int ID_7F0A01AD = 2131362221;

    public static final int ID_7F0A01E4 = 2131362276;

    public static final int ID_7F0A021C = 2131362332;

    public static final int ID_7F0A029B = 2131362459;

    public static final int ID_7F0A0380 = 2131362688;

    public static final int ID_7F0A04F2 = 2131363058;

    public static final int ID_7F0A05C4 = 2131363268;

    public static final int ID_7F0A00C9 = 2131361993;

    public static final int ID_7F0A01AE = 2131362222;

    public static final int ID_7F0A01E5 = 2131362277;

    public static final int ID_7F0A021D = 2131362333;

    public static final int ID_7F0A029C = 2131362460;

    public static final int ID_7F0A0381 = 2131362689;

    public static final int ID_7F0A04F3 = 2131363059;

    public static final int ID_7F0A05C6 = 2131363270;

    /**
     * Suffix 0x0048 is 72, giving 2131361864, the smallest value in the class, so all suffixes
     * fall between 0x0048 and 0x0650.
     */
    public static final int ID_7F0A0048 = 2131361864;

    public static final int ID_7F0A00CA = 2131361994;

    public static final int ID_7F0A01AF = 2131362223;

    public static final int ID_7F0A01E6 = 2131362278;

    public static final int ID_7F0A021E = 2131362334;

    public static final int ID_7F0A029D = 2131362461;

    public static final int ID_7F0A0383 = 2131362691;

    public static final int ID_7F0A04F4 = 2131363060;

    public static final int ID_7F0A05C7 = 2131363271;

    public static final int ID_7F0A0051 = 2131361873;

    public static final int ID_7F0A00CB = 2131361995;

    public static final int ID_7F0A01B0 = 2131362224;

    public static final int ID_7F0A01E7 = 2131362279;

    public static final int ID_7F0A021F = 2131362335;

    public static final int ID_7F0A029E = 2131362462;

    public static final int ID_7F0A0384 = 2131362692;

    public static final int ID_7F0A04F5 = 2131363061;

    public static final int ID_7F0A05C9 = 2131363273;

    public static final int ID_7F0A0059 = 2131361881;

    public static final int ID_7F0A00CC = 2131361996;

    public static final int ID_7F0A01B1 = 2131362225;

    public static final int ID_7F0A01E8 = 2131362280;

    public static final int ID_7F0A0220 = 2131362336;

    /**
     * Suffix 0x02B5 is 2 × 256 + 181 = 693, giving 2131362485.
     */
    public static final int ID_7F0A02B5 = 2131362485;

    public static final int ID_7F0A0385 = 2131362693;

    public static final int ID_7F0A04F6 = 2131363062;

    public static final int ID_7F0A05CB = 2131363275;

    public static final int ID_7F0A0067 = 2131361895;

    public static final int ID_7F0A00CD = 2131361997;

    public static final int ID_7F0A01B2 = 2131362226;

    public static final int ID_7F0A01E9 = 2131362281;

    public static final int ID_7F0A0221 = 2131362337;

    public static final int ID_7F0A02B7 = 2131362487;

    public static final int ID_7F0A0386 = 2131362694;

    public static final int ID_7F0A04FB = 2131363067;

    public static final int ID_7F0A05CC = 2131363276;

    public static final int ID_7F0A006D = 2131361901;

    public static final int ID_7F0A00CE = 2131361998;

    public static final int ID_7F0A01B3 = 2131362227;

    public static final int ID_7F0A01EA = 2131362282;

    public static final int ID_7F0A0222 = 2131362338;

    public static final int ID_7F0A02B9 = 2131362489;

    public static final int ID_7F0A0387 = 2131362695;

    public static final int ID_7F0A04FC = 2131363068;

    public static final int ID_7F0A05CD = 2131363277;

    public static final int ID_7F0A006E = 2131361902;

    public static final int ID_7F0A00CF = 2131361999;

    public static final int ID_7F0A01B4 = 2131362228;

    public static final int ID_7F0A01EB = 2131362283;

    public static final int ID_7F0A0224 = 2131362340;

    public static final int ID_7F0A02BE = 2131362494;

    public static final int ID_7F0A0388 = 2131362696;

    public static final int ID_7F0A0501 = 2131363073;

    public static final int ID_7F0A05CE = 2131363278;

    public static final int ID_7F0A006F = 2131361903;

    /**
     * Suffix 0x00D0 is 208, giving 2131362000; an entry that breaks the rule here would make the
     * name and the value disagree, so compare the decimal literal against this sum when editing.
     */
    public static final int ID_7F0A00D0 = 2131362000;

    public static final int ID_7F0A01B5 = 2131362229;

    public static final int ID_7F0A01EC = 2131362284;

    public static final int ID_7F0A0226 = 2131362342;

    public static final int ID_7F0A02C1 = 2131362497;

    public static final int ID_7F0A0389 = 2131362697;

    public static final int ID_7F0A0502 = 2131363074;

    public static final int ID_7F0A05DC = 2131363292;

    public static final int ID_7F0A0070 = 2131361904;

    public static final int ID_7F0A00D1 = 2131362001;

    public static final int ID_7F0A01B6 = 2131362230;

    public static final int ID_7F0A01ED = 2131362285;

    public static final int ID_7F0A0229 = 2131362345;

    public static final int ID_7F0A02C4 = 2131362500;

    public static final int ID_7F0A038A = 2131362698;

    public static final int ID_7F0A0503 = 2131363075;

    public static final int ID_7F0A05DE = 2131363294;

    public static final int ID_7F0A0071 = 2131361905;

    public static final int ID_7F0A00D2 = 2131362002;

    public static final int ID_7F0A01B7 = 2131362231;

    public static final int ID_7F0A01EE = 2131362286;

    public static final int ID_7F0A022C = 2131362348;

    public static final int ID_7F0A02C5 = 2131362501;

    public static final int ID_7F0A038B = 2131362699;

    public static final int ID_7F0A0504 = 2131363076;

    public static final int ID_7F0A05DF = 2131363295;

    public static final int ID_7F0A0077 = 2131361911;

    public static final int ID_7F0A00D3 = 2131362003;

    public static final int ID_7F0A01B8 = 2131362232;

    public static final int ID_7F0A01EF = 2131362287;

    public static final int ID_7F0A022E = 2131362350;

    public static final int ID_7F0A02C6 = 2131362502;

    public static final int ID_7F0A038C = 2131362700;

    public static final int ID_7F0A0507 = 2131363079;

    public static final int ID_7F0A05E0 = 2131363296;

    public static final int ID_7F0A0078 = 2131361912;

    public static final int ID_7F0A00D4 = 2131362004;

    public static final int ID_7F0A01B9 = 2131362233;

    public static final int ID_7F0A01F0 = 2131362288;

    public static final int ID_7F0A022F = 2131362351;

    public static final int ID_7F0A02C7 = 2131362503;

    public static final int ID_7F0A038D = 2131362701;

    public static final int ID_7F0A0508 = 2131363080;

    public static final int ID_7F0A05E4 = 2131363300;

    public static final int ID_7F0A007F = 2131361919;

    public static final int ID_7F0A00D5 = 2131362005;

    public static final int ID_7F0A01BB = 2131362235;

    public static final int ID_7F0A01F1 = 2131362289;

    public static final int ID_7F0A0230 = 2131362352;

    public static final int ID_7F0A02C8 = 2131362504;

    public static final int ID_7F0A0390 = 2131362704;

    /**
     * Suffix 0x0520 is 5 × 256 + 32 = 1312, giving 2131363104.
     */
    public static final int ID_7F0A0520 = 2131363104;

    public static final int ID_7F0A05E7 = 2131363303;

    public static final int ID_7F0A0085 = 2131361925;

    public static final int ID_7F0A00D6 = 2131362006;

    public static final int ID_7F0A01BC = 2131362236;

    public static final int ID_7F0A01F2 = 2131362290;

    public static final int ID_7F0A0231 = 2131362353;

    public static final int ID_7F0A02C9 = 2131362505;

    public static final int ID_7F0A0391 = 2131362705;

    public static final int ID_7F0A0522 = 2131363106;

    public static final int ID_7F0A05E8 = 2131363304;

    public static final int ID_7F0A0086 = 2131361926;

    public static final int ID_7F0A00D7 = 2131362007;

    public static final int ID_7F0A01BD = 2131362237;

    public static final int ID_7F0A01F3 = 2131362291;

    public static final int ID_7F0A0232 = 2131362354;

    public static final int ID_7F0A02CA = 2131362506;

    /**
     * Suffix 0x03B3 is 3 × 256 + 179 = 947, giving 2131362739.
     */
    public static final int ID_7F0A03B3 = 2131362739;

    public static final int ID_7F0A0523 = 2131363107;

    public static final int ID_7F0A05E9 = 2131363305;

    public static final int ID_7F0A0088 = 2131361928;

    public static final int ID_7F0A00D8 = 2131362008;

    public static final int ID_7F0A01BF = 2131362239;

    public static final int ID_7F0A01F4 = 2131362292;

    public static final int ID_7F0A0233 = 2131362355;

    public static final int ID_7F0A02CB = 2131362507;

    /**
     * Suffix 0x03DF is 3 × 256 + 223 = 991, giving 2131362783.
     */
    public static final int ID_7F0A03DF = 2131362783;

    public static final int ID_7F0A0525 = 2131363109;

    public static final int ID_7F0A05EB = 2131363307;

    public static final int ID_7F0A008C = 2131361932;

    public static final int ID_7F0A00DA = 2131362010;

    public static final int ID_7F0A01C0 = 2131362240;

    public static final int ID_7F0A01F5 = 2131362293;

    public static final int ID_7F0A0234 = 2131362356;

    public static final int ID_7F0A02CC = 2131362508;

    public static final int ID_7F0A03E0 = 2131362784;

    public static final int ID_7F0A0526 = 2131363110;

    public static final int ID_7F0A05EC = 2131363308;

    public static final int ID_7F0A008F = 2131361935;

    public static final int ID_7F0A00DB = 2131362011;

    public static final int ID_7F0A01C1 = 2131362241;

    public static final int ID_7F0A01F7 = 2131362295;

    public static final int ID_7F0A0235 = 2131362357;

    public static final int ID_7F0A02CD = 2131362509;

    public static final int ID_7F0A03EA = 2131362794;

    public static final int ID_7F0A053D = 2131363133;

    public static final int ID_7F0A05FA = 2131363322;

    public static final int ID_7F0A0097 = 2131361943;

    public static final int ID_7F0A00DC = 2131362012;

    public static final int ID_7F0A01C2 = 2131362242;

    public static final int ID_7F0A01FA = 2131362298;

    public static final int ID_7F0A0236 = 2131362358;

    public static final int ID_7F0A02CE = 2131362510;

    public static final int ID_7F0A03EE = 2131362798;

    public static final int ID_7F0A053E = 2131363134;

    public static final int ID_7F0A05FB = 2131363323;

    public static final int ID_7F0A009A = 2131361946;

    /**
     * Suffix 0x00E7 is 231, giving 2131362023.
     */
    public static final int ID_7F0A00E7 = 2131362023;

    public static final int ID_7F0A01C3 = 2131362243;

    public static final int ID_7F0A01FB = 2131362299;

    public static final int ID_7F0A0237 = 2131362359;

    public static final int ID_7F0A02D0 = 2131362512;

    public static final int ID_7F0A03EF = 2131362799;

    public static final int ID_7F0A053F = 2131363135;

    public static final int ID_7F0A05FC = 2131363324;

    public static final int ID_7F0A009B = 2131361947;

    /**
     * Suffix 0x0103 is 256 + 3 = 259, giving 2131362051.
     */
    public static final int ID_7F0A0103 = 2131362051;

    public static final int ID_7F0A01C4 = 2131362244;

    public static final int ID_7F0A01FC = 2131362300;

    public static final int ID_7F0A0238 = 2131362360;

    public static final int ID_7F0A02D1 = 2131362513;

    public static final int ID_7F0A03F0 = 2131362800;

    public static final int ID_7F0A0546 = 2131363142;

    public static final int ID_7F0A05FE = 2131363326;

    public static final int ID_7F0A009C = 2131361948;

    public static final int ID_7F0A0107 = 2131362055;

    public static final int ID_7F0A01C5 = 2131362245;

    public static final int ID_7F0A01FD = 2131362301;

    public static final int ID_7F0A0239 = 2131362361;

    public static final int ID_7F0A02D2 = 2131362514;

    public static final int ID_7F0A03F1 = 2131362801;

    public static final int ID_7F0A0547 = 2131363143;

    public static final int ID_7F0A05FF = 2131363327;

    public static final int ID_7F0A00A0 = 2131361952;

    public static final int ID_7F0A0108 = 2131362056;

    public static final int ID_7F0A01C6 = 2131362246;

    public static final int ID_7F0A01FE = 2131362302;

    public static final int ID_7F0A023A = 2131362362;

    /**
     * Suffix 0x02E3 is 2 × 256 + 227 = 739, giving 2131362531.
     */
    public static final int ID_7F0A02E3 = 2131362531;

    public static final int ID_7F0A03F2 = 2131362802;

    public static final int ID_7F0A0559 = 2131363161;

    public static final int ID_7F0A0600 = 2131363328;

    public static final int ID_7F0A00A1 = 2131361953;

    public static final int ID_7F0A0109 = 2131362057;

    public static final int ID_7F0A01C7 = 2131362247;

    public static final int ID_7F0A01FF = 2131362303;

    public static final int ID_7F0A023B = 2131362363;

    public static final int ID_7F0A02E9 = 2131362537;

    /**
     * Suffix 0x0413 is 4 × 256 + 19 = 1043, giving 2131362835.
     */
    public static final int ID_7F0A0413 = 2131362835;

    public static final int ID_7F0A055B = 2131363163;

    public static final int ID_7F0A0607 = 2131363335;

    public static final int ID_7F0A00A4 = 2131361956;

    public static final int ID_7F0A010A = 2131362058;

    public static final int ID_7F0A01C8 = 2131362248;

    public static final int ID_7F0A0200 = 2131362304;

    public static final int ID_7F0A023C = 2131362364;

    public static final int ID_7F0A02EA = 2131362538;

    public static final int ID_7F0A0414 = 2131362836;

    public static final int ID_7F0A055C = 2131363164;

    public static final int ID_7F0A060A = 2131363338;

    public static final int ID_7F0A00A7 = 2131361959;

    public static final int ID_7F0A010B = 2131362059;

    public static final int ID_7F0A01C9 = 2131362249;

    public static final int ID_7F0A0201 = 2131362305;

    public static final int ID_7F0A023D = 2131362365;

    public static final int ID_7F0A02EF = 2131362543;

    public static final int ID_7F0A041D = 2131362845;

    public static final int ID_7F0A055D = 2131363165;

    public static final int ID_7F0A060B = 2131363339;

    /**
     * Suffix 0x00AA is 170, giving 2131361962, one below ID_7F0A00AB at the top of the class;
     * values next to each other in number can sit far apart in the declaration order.
     */
    public static final int ID_7F0A00AA = 2131361962;

    public static final int ID_7F0A010C = 2131362060;

    public static final int ID_7F0A01CA = 2131362250;

    public static final int ID_7F0A0202 = 2131362306;

    public static final int ID_7F0A023E = 2131362366;

    public static final int ID_7F0A02F0 = 2131362544;

    public static final int ID_7F0A041E = 2131362846;

    public static final int ID_7F0A055F = 2131363167;

    /**
     * Suffix 0x060F is 6 × 256 + 15 = 1551, giving 2131363343, one below ID_7F0A0610.
     */
    public static final int ID_7F0A060F = 2131363343;
}
