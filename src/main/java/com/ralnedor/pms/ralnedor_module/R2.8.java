package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.DimenRes;

/**
 * Holds resource identifiers as plain int constants, grouped by resource type in nested classes.
 * Every field is public static final with a literal initializer, so each is a compile-time
 * constant. Java copies such constants into the class files that read them, so a code that changes
 * a value here still has the old number until it is recompiled.
 */
public final class R2 {
  /**
   * Every identifier in this class is a dimen resource. Each follows the 0xPPTTEEEE layout:
   * package byte 0x7f, type byte 0x08, and a 16-bit entry index. The identifiers run in steps of
   * one, with no gaps, from entry 0x0382 to entry 0x0505. That is 0x0505 - 0x0382 + 1 = 388
   * fields.
   */
  public static final class dimen {
    @DimenRes public static final int x429=0x7f080382;
    /**
     * Fields are ordered by name as text, not as numbers, and the identifiers follow that order.
     * So x43 sits between x429 and x430 and takes the next value, 0x7f080383. Inserting a name
     * elsewhere in this sequence would shift every later identifier by one.
     */
    @DimenRes public static final int x43=0x7f080383;
    @DimenRes public static final int x430=0x7f080384;
    @DimenRes public static final int x431=0x7f080385;
    @DimenRes public static final int x432=0x7f080386;
    @DimenRes public static final int x433=0x7f080387;
    @DimenRes public static final int x434=0x7f080388;
    @DimenRes public static final int x435=0x7f080389;
    @DimenRes public static final int x436=0x7f08038a;
    @DimenRes public static final int x437=0x7f08038b;
    @DimenRes public static final int x438=0x7f08038c;
    @DimenRes public static final int x439=0x7f08038d;
    /**
     * Same text ordering: x44 comes after x439 and before x440, taking 0x7f08038e.
     */
    @DimenRes public static final int x44=0x7f08038e;
    @DimenRes public static final int x440=0x7f08038f;
    @DimenRes public static final int x441=0x7f080390;
    @DimenRes public static final int x442=0x7f080391;
    @DimenRes public static final int x443=0x7f080392;
    @DimenRes public static final int x444=0x7f080393;
    @DimenRes public static final int x445=0x7f080394;
    @DimenRes public static final int x446=0x7f080395;
    @DimenRes public static final int x447=0x7f080396;
    @DimenRes public static final int x448=0x7f080397;
    @DimenRes public static final int x449=0x7f080398;
    @DimenRes public static final int x45=0x7f080399;
    @DimenRes public static final int x450=0x7f08039a;
    @DimenRes public static final int x451=0x7f08039b;
    @DimenRes public static final int x452=0x7f08039c;
    @DimenRes public static final int x453=0x7f08039d;
    @DimenRes public static final int x454=0x7f08039e;
    @DimenRes public static final int x455=0x7f08039f;
    @DimenRes public static final int x456=0x7f0803a0;
    @DimenRes public static final int x457=0x7f0803a1;
    @DimenRes public static final int x458=0x7f0803a2;
    @DimenRes public static final int x459=0x7f0803a3;
    @DimenRes public static final int x46=0x7f0803a4;
    @DimenRes public static final int x460=0x7f0803a5;
    @DimenRes public static final int x461=0x7f0803a6;
    @DimenRes public static final int x462=0x7f0803a7;
    @DimenRes public static final int x463=0x7f0803a8;
    @DimenRes public static final int x464=0x7f0803a9;
    @DimenRes public static final int x465=0x7f0803aa;
    @DimenRes public static final int x466=0x7f0803ab;
    @DimenRes public static final int x467=0x7f0803ac;
    @DimenRes public static final int x468=0x7f0803ad;
    @DimenRes public static final int x469=0x7f0803ae;
    @DimenRes public static final int x47=0x7f0803af;
    @DimenRes public static final int x470=0x7f0803b0;
    @DimenRes public static final int x471=0x7f0803b1;
    @DimenRes public static final int x472=0x7f0803b2;
    @DimenRes public static final int x473=0x7f0803b3;
    @DimenRes public static final int x474=0x7f0803b4;
    @DimenRes public static final int x475=0x7f0803b5;
    @DimenRes public static final int x476=0x7f0803b6;
    @DimenRes public static final int x477=0x7f0803b7;
    @DimenRes public static final int x478=0x7f0803b8;
    @DimenRes public static final int x479=0x7f0803b9;
    @DimenRes public static final int x48=0x7f0803ba;
    @DimenRes public static final int x480=0x7f0803bb;
    @DimenRes public static final int x481=0x7f0803bc;
    @DimenRes public static final int x482=0x7f0803bd;
    @DimenRes public static final int x483=0x7f0803be;
    @DimenRes public static final int x484=0x7f0803bf;
    @DimenRes public static final int x485=0x7f0803c0;
    @DimenRes public static final int x486=0x7f0803c1;
    @DimenRes public static final int x487=0x7f0803c2;
    @DimenRes public static final int x488=0x7f0803c3;
    @DimenRes public static final int x489=0x7f0803c4;
    @DimenRes public static final int x49=0x7f0803c5;
    @DimenRes public static final int x490=0x7f0803c6;
    @DimenRes public static final int x491=0x7f0803c7;
    @DimenRes public static final int x492=0x7f0803c8;
    @DimenRes public static final int x493=0x7f0803c9;
    @DimenRes public static final int x494=0x7f0803ca;
    @DimenRes public static final int x495=0x7f0803cb;
    @DimenRes public static final int x496=0x7f0803cc;
    @DimenRes public static final int x497=0x7f0803cd;
    @DimenRes public static final int x498=0x7f0803ce;
    @DimenRes public static final int x499=0x7f0803cf;
    /**
     * x5 sorts after x499 and before x50, because '5' is compared before any following digit. It
     * therefore gets 0x7f0803d0, not a value near x4 or x6.
     */
    @DimenRes public static final int x5=0x7f0803d0;
    @DimenRes public static final int x50=0x7f0803d1;
    @DimenRes public static final int x500=0x7f0803d2;
    @DimenRes public static final int x501=0x7f0803d3;
    @DimenRes public static final int x502=0x7f0803d4;
    @DimenRes public static final int x503=0x7f0803d5;
    @DimenRes public static final int x504=0x7f0803d6;
    @DimenRes public static final int x505=0x7f0803d7;
    @DimenRes public static final int x506=0x7f0803d8;
    @DimenRes public static final int x507=0x7f0803d9;
    @DimenRes public static final int x508=0x7f0803da;
    @DimenRes public static final int x509=0x7f0803db;
    @DimenRes public static final int x51=0x7f0803dc;
    @DimenRes public static final int x510=0x7f0803dd;
    @DimenRes public static final int x511=0x7f0803de;
    @DimenRes public static final int x512=0x7f0803df;
    @DimenRes public static final int x513=0x7f0803e0;
    @DimenRes public static final int x514=0x7f0803e1;
    @DimenRes public static final int x515=0x7f0803e2;
    @DimenRes public static final int x516=0x7f0803e3;
    @DimenRes public static final int x517=0x7f0803e4;
    @DimenRes public static final int x518=0x7f0803e5;
    @DimenRes public static final int x519=0x7f0803e6;
    @DimenRes public static final int x52=0x7f0803e7;
    @DimenRes public static final int x520=0x7f0803e8;
    @DimenRes public static final int x521=0x7f0803e9;
    @DimenRes public static final int x522=0x7f0803ea;
    @DimenRes public static final int x523=0x7f0803eb;
    @DimenRes public static final int x524=0x7f0803ec;
    @DimenRes public static final int x525=0x7f0803ed;
    @DimenRes public static final int x526=0x7f0803ee;
    @DimenRes public static final int x527=0x7f0803ef;
    @DimenRes public static final int x528=0x7f0803f0;
    @DimenRes public static final int x529=0x7f0803f1;
    @DimenRes public static final int x53=0x7f0803f2;
    @DimenRes public static final int x530=0x7f0803f3;
    @DimenRes public static final int x531=0x7f0803f4;
    @DimenRes public static final int x532=0x7f0803f5;
    @DimenRes public static final int x533=0x7f0803f6;
    @DimenRes public static final int x534=0x7f0803f7;
    @DimenRes public static final int x535=0x7f0803f8;
    @DimenRes public static final int x536=0x7f0803f9;
    @DimenRes public static final int x537=0x7f0803fa;
    @DimenRes public static final int x538=0x7f0803fb;
    @DimenRes public static final int x539=0x7f0803fc;
    @DimenRes public static final int x54=0x7f0803fd;
    @DimenRes public static final int x540=0x7f0803fe;
    @DimenRes public static final int x541=0x7f0803ff;
    @DimenRes public static final int x542=0x7f080400;
    @DimenRes public static final int x543=0x7f080401;
    @DimenRes public static final int x544=0x7f080402;
    @DimenRes public static final int x545=0x7f080403;
    @DimenRes public static final int x546=0x7f080404;
    @DimenRes public static final int x547=0x7f080405;
    @DimenRes public static final int x548=0x7f080406;
    @DimenRes public static final int x549=0x7f080407;
    @DimenRes public static final int x55=0x7f080408;
    @DimenRes public static final int x550=0x7f080409;
    @DimenRes public static final int x551=0x7f08040a;
    @DimenRes public static final int x552=0x7f08040b;
    @DimenRes public static final int x553=0x7f08040c;
    @DimenRes public static final int x554=0x7f08040d;
    @DimenRes public static final int x555=0x7f08040e;
    @DimenRes public static final int x556=0x7f08040f;
    @DimenRes public static final int x557=0x7f080410;
    @DimenRes public static final int x558=0x7f080411;
    @DimenRes public static final int x559=0x7f080412;
    @DimenRes public static final int x56=0x7f080413;
    @DimenRes public static final int x560=0x7f080414;
    @DimenRes public static final int x561=0x7f080415;
    @DimenRes public static final int x562=0x7f080416;
    @DimenRes public static final int x563=0x7f080417;
    @DimenRes public static final int x564=0x7f080418;
    @DimenRes public static final int x565=0x7f080419;
    @DimenRes public static final int x566=0x7f08041a;
    @DimenRes public static final int x567=0x7f08041b;
    @DimenRes public static final int x568=0x7f08041c;
    @DimenRes public static final int x569=0x7f08041d;
    @DimenRes public static final int x57=0x7f08041e;
    @DimenRes public static final int x570=0x7f08041f;
    @DimenRes public static final int x571=0x7f080420;
    @DimenRes public static final int x572=0x7f080421;
    @DimenRes public static final int x573=0x7f080422;
    @DimenRes public static final int x574=0x7f080423;
    @DimenRes public static final int x575=0x7f080424;
    @DimenRes public static final int x576=0x7f080425;
    @DimenRes public static final int x577=0x7f080426;
    @DimenRes public static final int x578=0x7f080427;
    @DimenRes public static final int x579=0x7f080428;
    @DimenRes public static final int x58=0x7f080429;
    @DimenRes public static final int x580=0x7f08042a;
    @DimenRes public static final int x581=0x7f08042b;
    @DimenRes public static final int x582=0x7f08042c;
    @DimenRes public static final int x583=0x7f08042d;
    @DimenRes public static final int x584=0x7f08042e;
    @DimenRes public static final int x585=0x7f08042f;
    @DimenRes public static final int x586=0x7f080430;
    @DimenRes public static final int x587=0x7f080431;
    @DimenRes public static final int x588=0x7f080432;
    @DimenRes public static final int x589=0x7f080433;
    @DimenRes public static final int x59=0x7f080434;
    @DimenRes public static final int x590=0x7f080435;
    @DimenRes public static final int x591=0x7f080436;
    @DimenRes public static final int x592=0x7f080437;
    @DimenRes public static final int x593=0x7f080438;
    @DimenRes public static final int x594=0x7f080439;
    @DimenRes public static final int x595=0x7f08043a;
    @DimenRes public static final int x596=0x7f08043b;
    @DimenRes public static final int x597=0x7f08043c;
    @DimenRes public static final int x598=0x7f08043d;
    @DimenRes public static final int x599=0x7f08043e;
    /**
     * x6 follows x599 and precedes x60 in text order, at 0x7f08043f.
     */
    @DimenRes public static final int x6=0x7f08043f;
    @DimenRes public static final int x60=0x7f080440;
    @DimenRes public static final int x600=0x7f080441;
    @DimenRes public static final int x601=0x7f080442;
    @DimenRes public static final int x602=0x7f080443;
    @DimenRes public static final int x603=0x7f080444;
    @DimenRes public static final int x604=0x7f080445;
    @DimenRes public static final int x605=0x7f080446;
    @DimenRes public static final int x606=0x7f080447;
    @DimenRes public static final int x607=0x7f080448;
    @DimenRes public static final int x608=0x7f080449;
    @DimenRes public static final int x609=0x7f08044a;
    @DimenRes public static final int x61=0x7f08044b;
    @DimenRes public static final int x610=0x7f08044c;
    @DimenRes public static final int x611=0x7f08044d;
    @DimenRes public static final int x612=0x7f08044e;
    @DimenRes public static final int x613=0x7f08044f;
    @DimenRes public static final int x614=0x7f080450;
    @DimenRes public static final int x615=0x7f080451;
    @DimenRes public static final int x616=0x7f080452;
    @DimenRes public static final int x617=0x7f080453;
    @DimenRes public static final int x618=0x7f080454;
    @DimenRes public static final int x619=0x7f080455;
    @DimenRes public static final int x62=0x7f080456;
    @DimenRes public static final int x620=0x7f080457;
    @DimenRes public static final int x621=0x7f080458;
    @DimenRes public static final int x622=0x7f080459;
    @DimenRes public static final int x623=0x7f08045a;
    @DimenRes public static final int x624=0x7f08045b;
    @DimenRes public static final int x625=0x7f08045c;
    @DimenRes public static final int x626=0x7f08045d;
    @DimenRes public static final int x627=0x7f08045e;
    @DimenRes public static final int x628=0x7f08045f;
    @DimenRes public static final int x629=0x7f080460;
    @DimenRes public static final int x63=0x7f080461;
    @DimenRes public static final int x630=0x7f080462;
    @DimenRes public static final int x631=0x7f080463;
    @DimenRes public static final int x632=0x7f080464;
    @DimenRes public static final int x633=0x7f080465;
    @DimenRes public static final int x634=0x7f080466;
    @DimenRes public static final int x635=0x7f080467;
    @DimenRes public static final int x636=0x7f080468;
    @DimenRes public static final int x637=0x7f080469;
    @DimenRes public static final int x638=0x7f08046a;
    @DimenRes public static final int x639=0x7f08046b;
    @DimenRes public static final int x64=0x7f08046c;
    @DimenRes public static final int x640=0x7f08046d;
    @DimenRes public static final int x641=0x7f08046e;
    @DimenRes public static final int x642=0x7f08046f;
    @DimenRes public static final int x643=0x7f080470;
    @DimenRes public static final int x644=0x7f080471;
    @DimenRes public static final int x645=0x7f080472;
    @DimenRes public static final int x646=0x7f080473;
    @DimenRes public static final int x647=0x7f080474;
    @DimenRes public static final int x648=0x7f080475;
    @DimenRes public static final int x649=0x7f080476;
    @DimenRes public static final int x65=0x7f080477;
    @DimenRes public static final int x650=0x7f080478;
    @DimenRes public static final int x651=0x7f080479;
    @DimenRes public static final int x652=0x7f08047a;
    @DimenRes public static final int x653=0x7f08047b;
    @DimenRes public static final int x654=0x7f08047c;
    @DimenRes public static final int x655=0x7f08047d;
    @DimenRes public static final int x656=0x7f08047e;
    @DimenRes public static final int x657=0x7f08047f;
    @DimenRes public static final int x658=0x7f080480;
    @DimenRes public static final int x659=0x7f080481;
    @DimenRes public static final int x66=0x7f080482;
    @DimenRes public static final int x660=0x7f080483;
    @DimenRes public static final int x661=0x7f080484;
    @DimenRes public static final int x662=0x7f080485;
    @DimenRes public static final int x663=0x7f080486;
    @DimenRes public static final int x664=0x7f080487;
    @DimenRes public static final int x665=0x7f080488;
    @DimenRes public static final int x666=0x7f080489;
    @DimenRes public static final int x667=0x7f08048a;
    @DimenRes public static final int x668=0x7f08048b;
    @DimenRes public static final int x669=0x7f08048c;
    @DimenRes public static final int x67=0x7f08048d;
    @DimenRes public static final int x670=0x7f08048e;
    @DimenRes public static final int x671=0x7f08048f;
    @DimenRes public static final int x672=0x7f080490;
    @DimenRes public static final int x673=0x7f080491;
    @DimenRes public static final int x674=0x7f080492;
    @DimenRes public static final int x675=0x7f080493;
    @DimenRes public static final int x676=0x7f080494;
    @DimenRes public static final int x677=0x7f080495;
    @DimenRes public static final int x678=0x7f080496;
    @DimenRes public static final int x679=0x7f080497;
    @DimenRes public static final int x68=0x7f080498;
    @DimenRes public static final int x680=0x7f080499;
    @DimenRes public static final int x681=0x7f08049a;
    @DimenRes public static final int x682=0x7f08049b;
    @DimenRes public static final int x683=0x7f08049c;
    @DimenRes public static final int x684=0x7f08049d;
    @DimenRes public static final int x685=0x7f08049e;
    @DimenRes public static final int x686=0x7f08049f;
    @DimenRes public static final int x687=0x7f0804a0;
    @DimenRes public static final int x688=0x7f0804a1;
    @DimenRes public static final int x689=0x7f0804a2;
    @DimenRes public static final int x69=0x7f0804a3;
    @DimenRes public static final int x690=0x7f0804a4;
    @DimenRes public static final int x691=0x7f0804a5;
    @DimenRes public static final int x692=0x7f0804a6;
    @DimenRes public static final int x693=0x7f0804a7;
    @DimenRes public static final int x694=0x7f0804a8;
    @DimenRes public static final int x695=0x7f0804a9;
    @DimenRes public static final int x696=0x7f0804aa;
    @DimenRes public static final int x697=0x7f0804ab;
    @DimenRes public static final int x698=0x7f0804ac;
    @DimenRes public static final int x699=0x7f0804ad;
    /**
     * x7 follows x699 and precedes x70 in text order, at 0x7f0804ae.
     */
    @DimenRes public static final int x7=0x7f0804ae;
    @DimenRes public static final int x70=0x7f0804af;
    @DimenRes public static final int x700=0x7f0804b0;
    @DimenRes public static final int x701=0x7f0804b1;
    @DimenRes public static final int x702=0x7f0804b2;
    @DimenRes public static final int x703=0x7f0804b3;
    @DimenRes public static final int x704=0x7f0804b4;
    @DimenRes public static final int x705=0x7f0804b5;
    @DimenRes public static final int x706=0x7f0804b6;
    @DimenRes public static final int x707=0x7f0804b7;
    @DimenRes public static final int x708=0x7f0804b8;
    @DimenRes public static final int x709=0x7f0804b9;
    @DimenRes public static final int x71=0x7f0804ba;
    @DimenRes public static final int x710=0x7f0804bb;
    @DimenRes public static final int x711=0x7f0804bc;
    @DimenRes public static final int x712=0x7f0804bd;
    @DimenRes public static final int x713=0x7f0804be;
    @DimenRes public static final int x714=0x7f0804bf;
    @DimenRes public static final int x715=0x7f0804c0;
    @DimenRes public static final int x716=0x7f0804c1;
    @DimenRes public static final int x717=0x7f0804c2;
    @DimenRes public static final int x718=0x7f0804c3;
    @DimenRes public static final int x719=0x7f0804c4;
    @DimenRes public static final int x72=0x7f0804c5;
    /**
     * After x720 the x names continue with two-digit and one-digit names only. x73 through x99
     * keep rising by one, from 0x7f0804c7 to 0x7f0804e3, with x8 and x9 placed among them by text
     * order.
     */
    @DimenRes public static final int x720=0x7f0804c6;
    @DimenRes public static final int x73=0x7f0804c7;
    @DimenRes public static final int x74=0x7f0804c8;
    @DimenRes public static final int x75=0x7f0804c9;
    @DimenRes public static final int x76=0x7f0804ca;
    @DimenRes public static final int x77=0x7f0804cb;
    @DimenRes public static final int x78=0x7f0804cc;
    @DimenRes public static final int x79=0x7f0804cd;
    @DimenRes public static final int x8=0x7f0804ce;
    @DimenRes public static final int x80=0x7f0804cf;
    @DimenRes public static final int x81=0x7f0804d0;
    @DimenRes public static final int x82=0x7f0804d1;
    @DimenRes public static final int x83=0x7f0804d2;
    @DimenRes public static final int x84=0x7f0804d3;
    @DimenRes public static final int x85=0x7f0804d4;
    @DimenRes public static final int x86=0x7f0804d5;
    @DimenRes public static final int x87=0x7f0804d6;
    @DimenRes public static final int x88=0x7f0804d7;
    @DimenRes public static final int x89=0x7f0804d8;
    @DimenRes public static final int x9=0x7f0804d9;
    @DimenRes public static final int x90=0x7f0804da;
    @DimenRes public static final int x91=0x7f0804db;
    @DimenRes public static final int x92=0x7f0804dc;
    @DimenRes public static final int x93=0x7f0804dd;
    @DimenRes public static final int x94=0x7f0804de;
    @DimenRes public static final int x95=0x7f0804df;
    @DimenRes public static final int x96=0x7f0804e0;
    @DimenRes public static final int x97=0x7f0804e1;
    @DimenRes public static final int x98=0x7f0804e2;
    @DimenRes public static final int x99=0x7f0804e3;
    /**
     * xlarge_text_size sorts after every x-plus-digit name, because a letter compares above any
     * digit. It takes the next value, 0x7f0804e4, and separates the x series from the y series.
     */
    @DimenRes public static final int xlarge_text_size=0x7f0804e4;
    /**
     * The y series starts at 0x7f0804e5, directly after xlarge_text_size, and uses the same text
     * ordering as the x series.
     */
    @DimenRes public static final int y1=0x7f0804e5;
    /**
     * y10 follows y1 in text order and gets 0x7f0804e6.
     */
    @DimenRes public static final int y10=0x7f0804e6;
    @DimenRes public static final int y100=0x7f0804e7;
    /**
     * y1000 comes right after y100, because text order puts longer names with the same prefix
     * before the next digit. So y1000 through y1009 take 0x7f0804e8 to 0x7f0804f1, ahead of y101.
     */
    @DimenRes public static final int y1000=0x7f0804e8;
    @DimenRes public static final int y1001=0x7f0804e9;
    @DimenRes public static final int y1002=0x7f0804ea;
    @DimenRes public static final int y1003=0x7f0804eb;
    @DimenRes public static final int y1004=0x7f0804ec;
    @DimenRes public static final int y1005=0x7f0804ed;
    @DimenRes public static final int y1006=0x7f0804ee;
    @DimenRes public static final int y1007=0x7f0804ef;
    @DimenRes public static final int y1008=0x7f0804f0;
    @DimenRes public static final int y1009=0x7f0804f1;
    /**
     * y101 follows y1009 and takes 0x7f0804f2. It sits ten places after y100, because y1000 to
     * y1009 come between them.
     */
    @DimenRes public static final int y101=0x7f0804f2;
    @DimenRes public static final int y1010=0x7f0804f3;
    @DimenRes public static final int y1011=0x7f0804f4;
    @DimenRes public static final int y1012=0x7f0804f5;
    @DimenRes public static final int y1013=0x7f0804f6;
    @DimenRes public static final int y1014=0x7f0804f7;
    @DimenRes public static final int y1015=0x7f0804f8;
    @DimenRes public static final int y1016=0x7f0804f9;
    @DimenRes public static final int y1017=0x7f0804fa;
    @DimenRes public static final int y1018=0x7f0804fb;
    @DimenRes public static final int y1019=0x7f0804fc;
    /**
     * y102 likewise follows y1019, at 0x7f0804fd. The four-digit names y1020 to y1027 then
     * continue from 0x7f0804fe.
     */
    @DimenRes public static final int y102=0x7f0804fd;
    @DimenRes public static final int y1020=0x7f0804fe;
    @DimenRes public static final int y1021=0x7f0804ff;
    /**
     * The entry index crosses from 0x04ff to 0x0500 here. The package and type bytes stay 0x7f and
     * 0x08, so the identifier still increases by exactly one.
     */
    @DimenRes public static final int y1022=0x7f080500;
    @DimenRes public static final int y1023=0x7f080501;
    @DimenRes public static final int y1024=0x7f080502;
    @DimenRes public static final int y1025=0x7f080503;
    @DimenRes public static final int y1026=0x7f080504;
    /**
     * Last dimen identifier in this class, at entry index 0x0505.
     */
    @DimenRes public static final int y1027=0x7f080505;
  }
}
