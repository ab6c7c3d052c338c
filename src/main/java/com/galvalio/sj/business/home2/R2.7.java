package com.galvalio.sj.business.home2;
import android.support.annotation.DrawableRes;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. That
 * lets it appear in annotation arguments and switch case labels, and javac copies the number into
 * each class that reads it. If a value here changes, callers compiled against the old value keep
 * using the old number until they are recompiled. Keep each value equal to the drawable ID the
 * running app actually has, or those callers will resolve a different drawable. The class is final
 * and declares only the nested constant holder, so the only use shown is as a namespace for these
 * constants.
 */
public final class R2 {
  /**
   * The lowercase nested class name makes references read as R2.drawable.name. It holds 242
   * constants, one per emoji drawable name. The values run from 0x7f090156 to 0x7f090247 with no
   * gaps or repeats: 0x247 - 0x156 = 0xF1 = 241, plus the first entry, gives 242. Each value is
   * the first one plus the entry's position in the list. For example, emoji_1f1e6_1f1e8 is at
   * position 9, so 0x156 + 9 = 0x15f, which gives 0x7f09015f.
   */
  public static final class drawable { 
    @DrawableRes
    public static final int emoji_1f192=0x7f090156;
    @DrawableRes
    public static final int emoji_1f193=0x7f090157;
    @DrawableRes
    public static final int emoji_1f194=0x7f090158;
    @DrawableRes
    public static final int emoji_1f195=0x7f090159;
    @DrawableRes
    public static final int emoji_1f196=0x7f09015a;
    @DrawableRes
    public static final int emoji_1f197=0x7f09015b;
    @DrawableRes
    public static final int emoji_1f198=0x7f09015c;
    @DrawableRes
    public static final int emoji_1f199=0x7f09015d;
    /**
     * Names are listed in plain character order, so a suffix ending in a letter sorts after one
     * ending in 9: 1f19a follows 1f199. The values rise in that same order, which means the list
     * position and the value agree only while entries stay sorted this way.
     */
    @DrawableRes
    public static final int emoji_1f19a=0x7f09015e;
    /**
     * From here on, each name has two hex segments joined by an underscore instead of one. All
     * two-segment names sort after every single-segment name above, because after the shared 1f1
     * prefix an e or f sorts after a 9. The numbering still continues by one from the previous
     * entry, 0x7f09015e to 0x7f09015f.
     */
    @DrawableRes
    public static final int emoji_1f1e6_1f1e8=0x7f09015f;
    @DrawableRes
    public static final int emoji_1f1e6_1f1e9=0x7f090160;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ea=0x7f090161;
    @DrawableRes
    public static final int emoji_1f1e6_1f1eb=0x7f090162;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ec=0x7f090163;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ee=0x7f090164;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f1=0x7f090165;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f2=0x7f090166;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f4=0x7f090167;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f6=0x7f090168;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f7=0x7f090169;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f8=0x7f09016a;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f9=0x7f09016b;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fa=0x7f09016c;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fc=0x7f09016d;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fd=0x7f09016e;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ff=0x7f09016f;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e6=0x7f090170;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e7=0x7f090171;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e9=0x7f090172;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ea=0x7f090173;
    @DrawableRes
    public static final int emoji_1f1e7_1f1eb=0x7f090174;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ec=0x7f090175;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ed=0x7f090176;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ee=0x7f090177;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ef=0x7f090178;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f1=0x7f090179;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f2=0x7f09017a;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f3=0x7f09017b;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f4=0x7f09017c;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f6=0x7f09017d;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f7=0x7f09017e;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f8=0x7f09017f;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f9=0x7f090180;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fb=0x7f090181;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fc=0x7f090182;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fe=0x7f090183;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ff=0x7f090184;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e6=0x7f090185;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e8=0x7f090186;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e9=0x7f090187;
    @DrawableRes
    public static final int emoji_1f1e8_1f1eb=0x7f090188;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ec=0x7f090189;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ed=0x7f09018a;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ee=0x7f09018b;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f0=0x7f09018c;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f1=0x7f09018d;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f2=0x7f09018e;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f3=0x7f09018f;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f4=0x7f090190;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f5=0x7f090191;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f7=0x7f090192;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fa=0x7f090193;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fb=0x7f090194;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fc=0x7f090195;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fd=0x7f090196;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fe=0x7f090197;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ff=0x7f090198;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ea=0x7f090199;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ec=0x7f09019a;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ef=0x7f09019b;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f0=0x7f09019c;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f2=0x7f09019d;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f4=0x7f09019e;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ff=0x7f09019f;
    @DrawableRes
    public static final int emoji_1f1ea_1f1e6=0x7f0901a0;
    @DrawableRes
    public static final int emoji_1f1ea_1f1e8=0x7f0901a1;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ea=0x7f0901a2;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ec=0x7f0901a3;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ed=0x7f0901a4;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f7=0x7f0901a5;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f8=0x7f0901a6;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f9=0x7f0901a7;
    @DrawableRes
    public static final int emoji_1f1ea_1f1fa=0x7f0901a8;
    @DrawableRes
    public static final int emoji_1f1eb_1f1ee=0x7f0901a9;
    @DrawableRes
    public static final int emoji_1f1eb_1f1ef=0x7f0901aa;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f0=0x7f0901ab;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f2=0x7f0901ac;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f4=0x7f0901ad;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f7=0x7f0901ae;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e6=0x7f0901af;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e7=0x7f0901b0;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e9=0x7f0901b1;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ea=0x7f0901b2;
    @DrawableRes
    public static final int emoji_1f1ec_1f1eb=0x7f0901b3;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ec=0x7f0901b4;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ed=0x7f0901b5;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ee=0x7f0901b6;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f1=0x7f0901b7;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f2=0x7f0901b8;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f3=0x7f0901b9;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f5=0x7f0901ba;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f6=0x7f0901bb;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f7=0x7f0901bc;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f8=0x7f0901bd;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f9=0x7f0901be;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fa=0x7f0901bf;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fc=0x7f0901c0;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fe=0x7f0901c1;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f0=0x7f0901c2;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f2=0x7f0901c3;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f3=0x7f0901c4;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f7=0x7f0901c5;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f9=0x7f0901c6;
    @DrawableRes
    public static final int emoji_1f1ed_1f1fa=0x7f0901c7;
    @DrawableRes
    public static final int emoji_1f1ee_1f1e8=0x7f0901c8;
    @DrawableRes
    public static final int emoji_1f1ee_1f1e9=0x7f0901c9;
    @DrawableRes
    public static final int emoji_1f1ee_1f1ea=0x7f0901ca;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f1=0x7f0901cb;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f2=0x7f0901cc;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f3=0x7f0901cd;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f4=0x7f0901ce;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f6=0x7f0901cf;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f7=0x7f0901d0;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f8=0x7f0901d1;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f9=0x7f0901d2;
    @DrawableRes
    public static final int emoji_1f1ef_1f1ea=0x7f0901d3;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f2=0x7f0901d4;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f4=0x7f0901d5;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f5=0x7f0901d6;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ea=0x7f0901d7;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ec=0x7f0901d8;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ed=0x7f0901d9;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ee=0x7f0901da;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f2=0x7f0901db;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f3=0x7f0901dc;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f5=0x7f0901dd;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f7=0x7f0901de;
    @DrawableRes
    public static final int emoji_1f1f0_1f1fc=0x7f0901df;
    @DrawableRes
    public static final int emoji_1f1f0_1f1fe=0x7f0901e0;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ff=0x7f0901e1;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e6=0x7f0901e2;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e7=0x7f0901e3;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e8=0x7f0901e4;
    @DrawableRes
    public static final int emoji_1f1f1_1f1ee=0x7f0901e5;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f0=0x7f0901e6;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f7=0x7f0901e7;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f8=0x7f0901e8;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f9=0x7f0901e9;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fa=0x7f0901ea;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fb=0x7f0901eb;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fe=0x7f0901ec;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e6=0x7f0901ed;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e8=0x7f0901ee;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e9=0x7f0901ef;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ea=0x7f0901f0;
    @DrawableRes
    public static final int emoji_1f1f2_1f1eb=0x7f0901f1;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ec=0x7f0901f2;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ed=0x7f0901f3;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f0=0x7f0901f4;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f1=0x7f0901f5;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f2=0x7f0901f6;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f3=0x7f0901f7;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f4=0x7f0901f8;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f5=0x7f0901f9;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f6=0x7f0901fa;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f7=0x7f0901fb;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f8=0x7f0901fc;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f9=0x7f0901fd;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fa=0x7f0901fe;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fb=0x7f0901ff;
    /**
     * The jump from 0x7f0901ff to 0x7f090200 is an ordinary hex carry (0x1ff + 1 = 0x200), not a
     * gap. The one-step sequence continues unbroken through this entry.
     */
    @DrawableRes
    public static final int emoji_1f1f2_1f1fc=0x7f090200;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fd=0x7f090201;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fe=0x7f090202;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ff=0x7f090203;
    @DrawableRes
    public static final int emoji_1f1f3_1f1e6=0x7f090204;
    @DrawableRes
    public static final int emoji_1f1f3_1f1e8=0x7f090205;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ea=0x7f090206;
    @DrawableRes
    public static final int emoji_1f1f3_1f1eb=0x7f090207;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ec=0x7f090208;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ee=0x7f090209;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f1=0x7f09020a;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f4=0x7f09020b;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f5=0x7f09020c;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f7=0x7f09020d;
    @DrawableRes
    public static final int emoji_1f1f3_1f1fa=0x7f09020e;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ff=0x7f09020f;
    @DrawableRes
    public static final int emoji_1f1f4_1f1f2=0x7f090210;
    @DrawableRes
    public static final int emoji_1f1f5_1f1e6=0x7f090211;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ea=0x7f090212;
    @DrawableRes
    public static final int emoji_1f1f5_1f1eb=0x7f090213;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ec=0x7f090214;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ed=0x7f090215;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f0=0x7f090216;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f1=0x7f090217;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f2=0x7f090218;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f3=0x7f090219;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f7=0x7f09021a;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f8=0x7f09021b;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f9=0x7f09021c;
    @DrawableRes
    public static final int emoji_1f1f5_1f1fc=0x7f09021d;
    @DrawableRes
    public static final int emoji_1f1f5_1f1fe=0x7f09021e;
    @DrawableRes
    public static final int emoji_1f1f6_1f1e6=0x7f09021f;
    @DrawableRes
    public static final int emoji_1f1f7_1f1ea=0x7f090220;
    @DrawableRes
    public static final int emoji_1f1f7_1f1f4=0x7f090221;
    @DrawableRes
    public static final int emoji_1f1f7_1f1f8=0x7f090222;
    @DrawableRes
    public static final int emoji_1f1f7_1f1fa=0x7f090223;
    @DrawableRes
    public static final int emoji_1f1f7_1f1fc=0x7f090224;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e6=0x7f090225;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e7=0x7f090226;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e8=0x7f090227;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e9=0x7f090228;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ea=0x7f090229;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ec=0x7f09022a;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ed=0x7f09022b;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ee=0x7f09022c;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ef=0x7f09022d;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f0=0x7f09022e;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f1=0x7f09022f;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f2=0x7f090230;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f3=0x7f090231;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f4=0x7f090232;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f7=0x7f090233;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f8=0x7f090234;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f9=0x7f090235;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fb=0x7f090236;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fd=0x7f090237;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fe=0x7f090238;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ff=0x7f090239;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e6=0x7f09023a;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e8=0x7f09023b;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e9=0x7f09023c;
    @DrawableRes
    public static final int emoji_1f1f9_1f1eb=0x7f09023d;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ec=0x7f09023e;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ed=0x7f09023f;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ef=0x7f090240;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f0=0x7f090241;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f1=0x7f090242;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f2=0x7f090243;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f3=0x7f090244;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f4=0x7f090245;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f7=0x7f090246;
    /**
     * This is the last entry and the highest value, 0x7f090247. Any constant that follows the
     * sequence would take the next number, 0x7f090248. The set of second segments here is not
     * complete (1f1e6 through 1f1ff), because some combinations are skipped throughout the list.
     * Do not assume that a name exists for every pair.
     */
    @DrawableRes
    public static final int emoji_1f1f9_1f1f9=0x7f090247;
  }
}
