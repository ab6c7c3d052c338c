package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.DrawableRes;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers may use it in annotation values and in switch case labels, but the compiler
 * copies the number into each caller's class file. If a value here changes, every class that reads
 * it must be recompiled or it keeps the old number.
 */
public final class R2 {
  /**
   * The nested class is final and has no instance members, so it only serves as a namespace for
   * the constants below. Callers write R2.drawable.name, which keeps these ids apart from any
   * other groups of resource ids.
   */
  public static final class drawable {
    /**
     * Values run without gaps from 0x7f0902e8 to 0x7f090402, one more per field in the order
     * shown. That is 0x402 - 0x2e8 + 1 = 283 distinct ids, one for each of the 283 fields. No two
     * fields share a value, so any of them can appear together as switch case labels without a
     * duplicate-label error.
     */
    @DrawableRes
    public static final int emoji_1f1f2_1f1ec = 0x7f0902e8;

    @DrawableRes
    public static final int emoji_1f1f2_1f1ed = 0x7f0902e9;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f0 = 0x7f0902ea;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f1 = 0x7f0902eb;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f2 = 0x7f0902ec;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f3 = 0x7f0902ed;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f4 = 0x7f0902ee;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f5 = 0x7f0902ef;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f6 = 0x7f0902f0;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f7 = 0x7f0902f1;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f8 = 0x7f0902f2;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f9 = 0x7f0902f3;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fa = 0x7f0902f4;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fb = 0x7f0902f5;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fc = 0x7f0902f6;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fd = 0x7f0902f7;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fe = 0x7f0902f8;

    @DrawableRes
    public static final int emoji_1f1f2_1f1ff = 0x7f0902f9;

    @DrawableRes
    public static final int emoji_1f1f3_1f1e6 = 0x7f0902fa;

    @DrawableRes
    public static final int emoji_1f1f3_1f1e8 = 0x7f0902fb;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ea = 0x7f0902fc;

    @DrawableRes
    public static final int emoji_1f1f3_1f1eb = 0x7f0902fd;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ec = 0x7f0902fe;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ee = 0x7f0902ff;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f1 = 0x7f090300;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f4 = 0x7f090301;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f5 = 0x7f090302;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f7 = 0x7f090303;

    @DrawableRes
    public static final int emoji_1f1f3_1f1fa = 0x7f090304;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ff = 0x7f090305;

    @DrawableRes
    public static final int emoji_1f1f4_1f1f2 = 0x7f090306;

    @DrawableRes
    public static final int emoji_1f1f5_1f1e6 = 0x7f090307;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ea = 0x7f090308;

    @DrawableRes
    public static final int emoji_1f1f5_1f1eb = 0x7f090309;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ec = 0x7f09030a;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ed = 0x7f09030b;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f0 = 0x7f09030c;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f1 = 0x7f09030d;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f2 = 0x7f09030e;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f3 = 0x7f09030f;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f7 = 0x7f090310;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f8 = 0x7f090311;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f9 = 0x7f090312;

    @DrawableRes
    public static final int emoji_1f1f5_1f1fc = 0x7f090313;

    @DrawableRes
    public static final int emoji_1f1f5_1f1fe = 0x7f090314;

    @DrawableRes
    public static final int emoji_1f1f6_1f1e6 = 0x7f090315;

    @DrawableRes
    public static final int emoji_1f1f7_1f1ea = 0x7f090316;

    @DrawableRes
    public static final int emoji_1f1f7_1f1f4 = 0x7f090317;

    @DrawableRes
    public static final int emoji_1f1f7_1f1f8 = 0x7f090318;

    @DrawableRes
    public static final int emoji_1f1f7_1f1fa = 0x7f090319;

    @DrawableRes
    public static final int emoji_1f1f7_1f1fc = 0x7f09031a;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e6 = 0x7f09031b;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e7 = 0x7f09031c;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e8 = 0x7f09031d;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e9 = 0x7f09031e;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ea = 0x7f09031f;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ec = 0x7f090320;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ed = 0x7f090321;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ee = 0x7f090322;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ef = 0x7f090323;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f0 = 0x7f090324;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f1 = 0x7f090325;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f2 = 0x7f090326;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f3 = 0x7f090327;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f4 = 0x7f090328;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f7 = 0x7f090329;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f8 = 0x7f09032a;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f9 = 0x7f09032b;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fb = 0x7f09032c;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fd = 0x7f09032d;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fe = 0x7f09032e;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ff = 0x7f09032f;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e6 = 0x7f090330;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e8 = 0x7f090331;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e9 = 0x7f090332;

    @DrawableRes
    public static final int emoji_1f1f9_1f1eb = 0x7f090333;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ec = 0x7f090334;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ed = 0x7f090335;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ef = 0x7f090336;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f0 = 0x7f090337;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f1 = 0x7f090338;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f2 = 0x7f090339;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f3 = 0x7f09033a;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f4 = 0x7f09033b;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f7 = 0x7f09033c;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f9 = 0x7f09033d;

    @DrawableRes
    public static final int emoji_1f1f9_1f1fb = 0x7f09033e;

    @DrawableRes
    public static final int emoji_1f1f9_1f1fc = 0x7f09033f;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ff = 0x7f090340;

    @DrawableRes
    public static final int emoji_1f1fa_1f1e6 = 0x7f090341;

    @DrawableRes
    public static final int emoji_1f1fa_1f1ec = 0x7f090342;

    @DrawableRes
    public static final int emoji_1f1fa_1f1f2 = 0x7f090343;

    @DrawableRes
    public static final int emoji_1f1fa_1f1f8 = 0x7f090344;

    @DrawableRes
    public static final int emoji_1f1fa_1f1fe = 0x7f090345;

    @DrawableRes
    public static final int emoji_1f1fa_1f1ff = 0x7f090346;

    @DrawableRes
    public static final int emoji_1f1fb_1f1e6 = 0x7f090347;

    @DrawableRes
    public static final int emoji_1f1fb_1f1e8 = 0x7f090348;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ea = 0x7f090349;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ec = 0x7f09034a;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ee = 0x7f09034b;

    @DrawableRes
    public static final int emoji_1f1fb_1f1f3 = 0x7f09034c;

    @DrawableRes
    public static final int emoji_1f1fb_1f1fa = 0x7f09034d;

    @DrawableRes
    public static final int emoji_1f1fc_1f1eb = 0x7f09034e;

    @DrawableRes
    public static final int emoji_1f1fc_1f1f8 = 0x7f09034f;

    @DrawableRes
    public static final int emoji_1f1fd_1f1f0 = 0x7f090350;

    @DrawableRes
    public static final int emoji_1f1fe_1f1ea = 0x7f090351;

    @DrawableRes
    public static final int emoji_1f1fe_1f1f9 = 0x7f090352;

    @DrawableRes
    public static final int emoji_1f1ff_1f1e6 = 0x7f090353;

    @DrawableRes
    public static final int emoji_1f1ff_1f1f2 = 0x7f090354;

    @DrawableRes
    public static final int emoji_1f1ff_1f1fc = 0x7f090355;

    /**
     * From here on the names have a single hex group. The values keep counting up from the
     * previous field, so the switch from two groups to one does not reset or skip the numbering.
     * Here 0x7f090355 is followed by 0x7f090356.
     */
    @DrawableRes
    public static final int emoji_1f201 = 0x7f090356;

    @DrawableRes
    public static final int emoji_1f202 = 0x7f090357;

    @DrawableRes
    public static final int emoji_1f21a = 0x7f090358;

    @DrawableRes
    public static final int emoji_1f22f = 0x7f090359;

    @DrawableRes
    public static final int emoji_1f232 = 0x7f09035a;

    @DrawableRes
    public static final int emoji_1f233 = 0x7f09035b;

    @DrawableRes
    public static final int emoji_1f234 = 0x7f09035c;

    @DrawableRes
    public static final int emoji_1f235 = 0x7f09035d;

    @DrawableRes
    public static final int emoji_1f236 = 0x7f09035e;

    @DrawableRes
    public static final int emoji_1f237 = 0x7f09035f;

    @DrawableRes
    public static final int emoji_1f238 = 0x7f090360;

    @DrawableRes
    public static final int emoji_1f239 = 0x7f090361;

    @DrawableRes
    public static final int emoji_1f23a = 0x7f090362;

    @DrawableRes
    public static final int emoji_1f250 = 0x7f090363;

    @DrawableRes
    public static final int emoji_1f251 = 0x7f090364;

    @DrawableRes
    public static final int emoji_1f300 = 0x7f090365;

    @DrawableRes
    public static final int emoji_1f301 = 0x7f090366;

    @DrawableRes
    public static final int emoji_1f302 = 0x7f090367;

    @DrawableRes
    public static final int emoji_1f303 = 0x7f090368;

    @DrawableRes
    public static final int emoji_1f304 = 0x7f090369;

    @DrawableRes
    public static final int emoji_1f305 = 0x7f09036a;

    @DrawableRes
    public static final int emoji_1f306 = 0x7f09036b;

    @DrawableRes
    public static final int emoji_1f307 = 0x7f09036c;

    @DrawableRes
    public static final int emoji_1f308 = 0x7f09036d;

    @DrawableRes
    public static final int emoji_1f309 = 0x7f09036e;

    @DrawableRes
    public static final int emoji_1f30a = 0x7f09036f;

    @DrawableRes
    public static final int emoji_1f30b = 0x7f090370;

    @DrawableRes
    public static final int emoji_1f30c = 0x7f090371;

    @DrawableRes
    public static final int emoji_1f30d = 0x7f090372;

    @DrawableRes
    public static final int emoji_1f30e = 0x7f090373;

    @DrawableRes
    public static final int emoji_1f30f = 0x7f090374;

    @DrawableRes
    public static final int emoji_1f310 = 0x7f090375;

    @DrawableRes
    public static final int emoji_1f311 = 0x7f090376;

    @DrawableRes
    public static final int emoji_1f312 = 0x7f090377;

    @DrawableRes
    public static final int emoji_1f313 = 0x7f090378;

    @DrawableRes
    public static final int emoji_1f314 = 0x7f090379;

    @DrawableRes
    public static final int emoji_1f315 = 0x7f09037a;

    @DrawableRes
    public static final int emoji_1f316 = 0x7f09037b;

    @DrawableRes
    public static final int emoji_1f317 = 0x7f09037c;

    @DrawableRes
    public static final int emoji_1f318 = 0x7f09037d;

    @DrawableRes
    public static final int emoji_1f319 = 0x7f09037e;

    @DrawableRes
    public static final int emoji_1f31a = 0x7f09037f;

    @DrawableRes
    public static final int emoji_1f31b = 0x7f090380;

    @DrawableRes
    public static final int emoji_1f31c = 0x7f090381;

    @DrawableRes
    public static final int emoji_1f31d = 0x7f090382;

    @DrawableRes
    public static final int emoji_1f31e = 0x7f090383;

    @DrawableRes
    public static final int emoji_1f31f = 0x7f090384;

    @DrawableRes
    public static final int emoji_1f320 = 0x7f090385;

    @DrawableRes
    public static final int emoji_1f321 = 0x7f090386;

    @DrawableRes
    public static final int emoji_1f324 = 0x7f090387;

    @DrawableRes
    public static final int emoji_1f325 = 0x7f090388;

    @DrawableRes
    public static final int emoji_1f326 = 0x7f090389;

    @DrawableRes
    public static final int emoji_1f327 = 0x7f09038a;

    @DrawableRes
    public static final int emoji_1f328 = 0x7f09038b;

    @DrawableRes
    public static final int emoji_1f329 = 0x7f09038c;

    @DrawableRes
    public static final int emoji_1f32a = 0x7f09038d;

    @DrawableRes
    public static final int emoji_1f32b = 0x7f09038e;

    @DrawableRes
    public static final int emoji_1f32c = 0x7f09038f;

    @DrawableRes
    public static final int emoji_1f32d = 0x7f090390;

    @DrawableRes
    public static final int emoji_1f32e = 0x7f090391;

    @DrawableRes
    public static final int emoji_1f32f = 0x7f090392;

    @DrawableRes
    public static final int emoji_1f330 = 0x7f090393;

    @DrawableRes
    public static final int emoji_1f331 = 0x7f090394;

    @DrawableRes
    public static final int emoji_1f332 = 0x7f090395;

    @DrawableRes
    public static final int emoji_1f333 = 0x7f090396;

    @DrawableRes
    public static final int emoji_1f334 = 0x7f090397;

    @DrawableRes
    public static final int emoji_1f335 = 0x7f090398;

    @DrawableRes
    public static final int emoji_1f336 = 0x7f090399;

    @DrawableRes
    public static final int emoji_1f337 = 0x7f09039a;

    @DrawableRes
    public static final int emoji_1f338 = 0x7f09039b;

    @DrawableRes
    public static final int emoji_1f339 = 0x7f09039c;

    @DrawableRes
    public static final int emoji_1f33a = 0x7f09039d;

    @DrawableRes
    public static final int emoji_1f33b = 0x7f09039e;

    @DrawableRes
    public static final int emoji_1f33c = 0x7f09039f;

    @DrawableRes
    public static final int emoji_1f33d = 0x7f0903a0;

    @DrawableRes
    public static final int emoji_1f33e = 0x7f0903a1;

    @DrawableRes
    public static final int emoji_1f33f = 0x7f0903a2;

    @DrawableRes
    public static final int emoji_1f340 = 0x7f0903a3;

    @DrawableRes
    public static final int emoji_1f341 = 0x7f0903a4;

    @DrawableRes
    public static final int emoji_1f342 = 0x7f0903a5;

    @DrawableRes
    public static final int emoji_1f343 = 0x7f0903a6;

    @DrawableRes
    public static final int emoji_1f344 = 0x7f0903a7;

    @DrawableRes
    public static final int emoji_1f345 = 0x7f0903a8;

    @DrawableRes
    public static final int emoji_1f346 = 0x7f0903a9;

    @DrawableRes
    public static final int emoji_1f347 = 0x7f0903aa;

    @DrawableRes
    public static final int emoji_1f348 = 0x7f0903ab;

    @DrawableRes
    public static final int emoji_1f349 = 0x7f0903ac;

    @DrawableRes
    public static final int emoji_1f34a = 0x7f0903ad;

    @DrawableRes
    public static final int emoji_1f34b = 0x7f0903ae;

    @DrawableRes
    public static final int emoji_1f34c = 0x7f0903af;

    @DrawableRes
    public static final int emoji_1f34d = 0x7f0903b0;

    @DrawableRes
    public static final int emoji_1f34e = 0x7f0903b1;

    @DrawableRes
    public static final int emoji_1f34f = 0x7f0903b2;

    @DrawableRes
    public static final int emoji_1f350 = 0x7f0903b3;

    @DrawableRes
    public static final int emoji_1f351 = 0x7f0903b4;

    @DrawableRes
    public static final int emoji_1f352 = 0x7f0903b5;

    @DrawableRes
    public static final int emoji_1f353 = 0x7f0903b6;

    @DrawableRes
    public static final int emoji_1f354 = 0x7f0903b7;

    @DrawableRes
    public static final int emoji_1f355 = 0x7f0903b8;

    @DrawableRes
    public static final int emoji_1f356 = 0x7f0903b9;

    @DrawableRes
    public static final int emoji_1f357 = 0x7f0903ba;

    @DrawableRes
    public static final int emoji_1f358 = 0x7f0903bb;

    @DrawableRes
    public static final int emoji_1f359 = 0x7f0903bc;

    @DrawableRes
    public static final int emoji_1f35a = 0x7f0903bd;

    @DrawableRes
    public static final int emoji_1f35b = 0x7f0903be;

    @DrawableRes
    public static final int emoji_1f35c = 0x7f0903bf;

    @DrawableRes
    public static final int emoji_1f35d = 0x7f0903c0;

    @DrawableRes
    public static final int emoji_1f35e = 0x7f0903c1;

    @DrawableRes
    public static final int emoji_1f35f = 0x7f0903c2;

    @DrawableRes
    public static final int emoji_1f360 = 0x7f0903c3;

    @DrawableRes
    public static final int emoji_1f361 = 0x7f0903c4;

    @DrawableRes
    public static final int emoji_1f362 = 0x7f0903c5;

    @DrawableRes
    public static final int emoji_1f363 = 0x7f0903c6;

    @DrawableRes
    public static final int emoji_1f364 = 0x7f0903c7;

    @DrawableRes
    public static final int emoji_1f365 = 0x7f0903c8;

    @DrawableRes
    public static final int emoji_1f366 = 0x7f0903c9;

    @DrawableRes
    public static final int emoji_1f367 = 0x7f0903ca;

    @DrawableRes
    public static final int emoji_1f368 = 0x7f0903cb;

    @DrawableRes
    public static final int emoji_1f369 = 0x7f0903cc;

    @DrawableRes
    public static final int emoji_1f36a = 0x7f0903cd;

    @DrawableRes
    public static final int emoji_1f36b = 0x7f0903ce;

    @DrawableRes
    public static final int emoji_1f36c = 0x7f0903cf;

    @DrawableRes
    public static final int emoji_1f36d = 0x7f0903d0;

    @DrawableRes
    public static final int emoji_1f36e = 0x7f0903d1;

    @DrawableRes
    public static final int emoji_1f36f = 0x7f0903d2;

    @DrawableRes
    public static final int emoji_1f370 = 0x7f0903d3;

    @DrawableRes
    public static final int emoji_1f371 = 0x7f0903d4;

    @DrawableRes
    public static final int emoji_1f372 = 0x7f0903d5;

    @DrawableRes
    public static final int emoji_1f373 = 0x7f0903d6;

    @DrawableRes
    public static final int emoji_1f374 = 0x7f0903d7;

    @DrawableRes
    public static final int emoji_1f375 = 0x7f0903d8;

    @DrawableRes
    public static final int emoji_1f376 = 0x7f0903d9;

    @DrawableRes
    public static final int emoji_1f377 = 0x7f0903da;

    @DrawableRes
    public static final int emoji_1f378 = 0x7f0903db;

    @DrawableRes
    public static final int emoji_1f379 = 0x7f0903dc;

    @DrawableRes
    public static final int emoji_1f37a = 0x7f0903dd;

    @DrawableRes
    public static final int emoji_1f37b = 0x7f0903de;

    @DrawableRes
    public static final int emoji_1f37c = 0x7f0903df;

    @DrawableRes
    public static final int emoji_1f37d = 0x7f0903e0;

    @DrawableRes
    public static final int emoji_1f37e = 0x7f0903e1;

    @DrawableRes
    public static final int emoji_1f37f = 0x7f0903e2;

    @DrawableRes
    public static final int emoji_1f380 = 0x7f0903e3;

    @DrawableRes
    public static final int emoji_1f381 = 0x7f0903e4;

    @DrawableRes
    public static final int emoji_1f382 = 0x7f0903e5;

    @DrawableRes
    public static final int emoji_1f383 = 0x7f0903e6;

    @DrawableRes
    public static final int emoji_1f384 = 0x7f0903e7;

    @DrawableRes
    public static final int emoji_1f385 = 0x7f0903e8;

    /**
     * This name is the one before it with a second group added, and it takes the next id,
     * 0x7f0903e9. The following four fields add other second groups in the same way. The field
     * without the suffix and the five with a suffix each hold their own id, so code that picks one
     * by name gets that exact drawable and not a shared one.
     */
    @DrawableRes
    public static final int emoji_1f385_1f3fb = 0x7f0903e9;

    @DrawableRes
    public static final int emoji_1f385_1f3fc = 0x7f0903ea;

    @DrawableRes
    public static final int emoji_1f385_1f3fd = 0x7f0903eb;

    @DrawableRes
    public static final int emoji_1f385_1f3fe = 0x7f0903ec;

    @DrawableRes
    public static final int emoji_1f385_1f3ff = 0x7f0903ed;

    /**
     * Numbering continues straight after the suffixed run. 0x7f0903ed is followed by 0x7f0903ee,
     * so those five extra fields moved every later value up by five compared with a block that did
     * not have them.
     */
    @DrawableRes
    public static final int emoji_1f386 = 0x7f0903ee;

    @DrawableRes
    public static final int emoji_1f387 = 0x7f0903ef;

    @DrawableRes
    public static final int emoji_1f388 = 0x7f0903f0;

    @DrawableRes
    public static final int emoji_1f389 = 0x7f0903f1;

    @DrawableRes
    public static final int emoji_1f38a = 0x7f0903f2;

    @DrawableRes
    public static final int emoji_1f38b = 0x7f0903f3;

    @DrawableRes
    public static final int emoji_1f38c = 0x7f0903f4;

    @DrawableRes
    public static final int emoji_1f38d = 0x7f0903f5;

    @DrawableRes
    public static final int emoji_1f38e = 0x7f0903f6;

    @DrawableRes
    public static final int emoji_1f38f = 0x7f0903f7;

    @DrawableRes
    public static final int emoji_1f390 = 0x7f0903f8;

    @DrawableRes
    public static final int emoji_1f391 = 0x7f0903f9;

    @DrawableRes
    public static final int emoji_1f392 = 0x7f0903fa;

    @DrawableRes
    public static final int emoji_1f393 = 0x7f0903fb;

    /**
     * Some hex values between neighbours have no field, for example between the names ending 393
     * and 396. The ids still have no gap: 0x7f0903fb is followed by 0x7f0903fc. An id therefore
     * tells you a field's position in the list, not the hex value in its name.
     */
    @DrawableRes
    public static final int emoji_1f396 = 0x7f0903fc;

    @DrawableRes
    public static final int emoji_1f397 = 0x7f0903fd;

    @DrawableRes
    public static final int emoji_1f399 = 0x7f0903fe;

    @DrawableRes
    public static final int emoji_1f39a = 0x7f0903ff;

    @DrawableRes
    public static final int emoji_1f39b = 0x7f090400;

    @DrawableRes
    public static final int emoji_1f39e = 0x7f090401;

    /**
     * This is the last field in the class and holds the highest value, 0x7f090402. The first field
     * holds the lowest value, 0x7f0902e8.
     */
    @DrawableRes
    public static final int emoji_1f39f = 0x7f090402;

  }
}
