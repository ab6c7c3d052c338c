package com.galvalio.sj.business.home2;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant
 * that the Java compiler copies into each class that reads it. Changing a value here reaches a
 * caller only once that caller is recompiled; a stale class keeps the old number. Being constant
 * expressions, these fields can also serve as switch case labels and as annotation element values.
 */
public final class R2 {

	public static final class drawable {
		/**
		 * The ids follow the platform's 0xPPTTEEEE layout. For example, 0x7f090248 splits into
		 * package 0x7f, type 0x09 and entry 0x0248 (584). Every field in this class shares the
		 * 0x7f09 prefix, so only the low 16 bits tell them apart.
		 */
		@DrawableRes
		public static final int emoji_1f1f9_1f1fb = 0x7f090248;
		@DrawableRes
		public static final int emoji_1f1f9_1f1fc = 0x7f090249;
		@DrawableRes
		public static final int emoji_1f1f9_1f1ff = 0x7f09024a;
		@DrawableRes
		public static final int emoji_1f1fa_1f1e6 = 0x7f09024b;
		@DrawableRes
		public static final int emoji_1f1fa_1f1ec = 0x7f09024c;
		@DrawableRes
		public static final int emoji_1f1fa_1f1f2 = 0x7f09024d;
		@DrawableRes
		public static final int emoji_1f1fa_1f1f8 = 0x7f09024e;
		@DrawableRes
		public static final int emoji_1f1fa_1f1fe = 0x7f09024f;
		@DrawableRes
		public static final int emoji_1f1fa_1f1ff = 0x7f090250;
		@DrawableRes
		public static final int emoji_1f1fb_1f1e6 = 0x7f090251;
		@DrawableRes
		public static final int emoji_1f1fb_1f1e8 = 0x7f090252;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ea = 0x7f090253;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ec = 0x7f090254;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ee = 0x7f090255;
		@DrawableRes
		public static final int emoji_1f1fb_1f1f3 = 0x7f090256;
		@DrawableRes
		public static final int emoji_1f1fb_1f1fa = 0x7f090257;
		@DrawableRes
		public static final int emoji_1f1fc_1f1eb = 0x7f090258;
		@DrawableRes
		public static final int emoji_1f1fc_1f1f8 = 0x7f090259;
		@DrawableRes
		public static final int emoji_1f1fd_1f1f0 = 0x7f09025a;
		@DrawableRes
		public static final int emoji_1f1fe_1f1ea = 0x7f09025b;
		@DrawableRes
		public static final int emoji_1f1fe_1f1f9 = 0x7f09025c;
		@DrawableRes
		public static final int emoji_1f1ff_1f1e6 = 0x7f09025d;
		@DrawableRes
		public static final int emoji_1f1ff_1f1f2 = 0x7f09025e;
		@DrawableRes
		public static final int emoji_1f1ff_1f1fc = 0x7f09025f;
		/**
		 * Ids rise by exactly one per field in the order listed. emoji_1f201 is the 25th field,
		 * and its id 0x7f090260 is 0x18 (24) past the first field's 0x7f090248. That keeps a
		 * field's position and its entry number in step.
		 */
		@DrawableRes
		public static final int emoji_1f201 = 0x7f090260;
		@DrawableRes
		public static final int emoji_1f202 = 0x7f090261;
		@DrawableRes
		public static final int emoji_1f21a = 0x7f090262;
		@DrawableRes
		public static final int emoji_1f22f = 0x7f090263;
		@DrawableRes
		public static final int emoji_1f232 = 0x7f090264;
		@DrawableRes
		public static final int emoji_1f233 = 0x7f090265;
		@DrawableRes
		public static final int emoji_1f234 = 0x7f090266;
		@DrawableRes
		public static final int emoji_1f235 = 0x7f090267;
		@DrawableRes
		public static final int emoji_1f236 = 0x7f090268;
		@DrawableRes
		public static final int emoji_1f237 = 0x7f090269;
		@DrawableRes
		public static final int emoji_1f238 = 0x7f09026a;
		@DrawableRes
		public static final int emoji_1f239 = 0x7f09026b;
		@DrawableRes
		public static final int emoji_1f23a = 0x7f09026c;
		@DrawableRes
		public static final int emoji_1f250 = 0x7f09026d;
		@DrawableRes
		public static final int emoji_1f251 = 0x7f09026e;
		@DrawableRes
		public static final int emoji_1f300 = 0x7f09026f;
		@DrawableRes
		public static final int emoji_1f301 = 0x7f090270;
		@DrawableRes
		public static final int emoji_1f302 = 0x7f090271;
		@DrawableRes
		public static final int emoji_1f303 = 0x7f090272;
		@DrawableRes
		public static final int emoji_1f304 = 0x7f090273;
		@DrawableRes
		public static final int emoji_1f305 = 0x7f090274;
		@DrawableRes
		public static final int emoji_1f306 = 0x7f090275;
		@DrawableRes
		public static final int emoji_1f307 = 0x7f090276;
		@DrawableRes
		public static final int emoji_1f308 = 0x7f090277;
		@DrawableRes
		public static final int emoji_1f309 = 0x7f090278;
		@DrawableRes
		public static final int emoji_1f30a = 0x7f090279;
		@DrawableRes
		public static final int emoji_1f30b = 0x7f09027a;
		@DrawableRes
		public static final int emoji_1f30c = 0x7f09027b;
		@DrawableRes
		public static final int emoji_1f30d = 0x7f09027c;
		@DrawableRes
		public static final int emoji_1f30e = 0x7f09027d;
		@DrawableRes
		public static final int emoji_1f30f = 0x7f09027e;
		@DrawableRes
		public static final int emoji_1f310 = 0x7f09027f;
		@DrawableRes
		public static final int emoji_1f311 = 0x7f090280;
		@DrawableRes
		public static final int emoji_1f312 = 0x7f090281;
		@DrawableRes
		public static final int emoji_1f313 = 0x7f090282;
		@DrawableRes
		public static final int emoji_1f314 = 0x7f090283;
		@DrawableRes
		public static final int emoji_1f315 = 0x7f090284;
		@DrawableRes
		public static final int emoji_1f316 = 0x7f090285;
		@DrawableRes
		public static final int emoji_1f317 = 0x7f090286;
		@DrawableRes
		public static final int emoji_1f318 = 0x7f090287;
		@DrawableRes
		public static final int emoji_1f319 = 0x7f090288;
		@DrawableRes
		public static final int emoji_1f31a = 0x7f090289;
		@DrawableRes
		public static final int emoji_1f31b = 0x7f09028a;
		@DrawableRes
		public static final int emoji_1f31c = 0x7f09028b;
		@DrawableRes
		public static final int emoji_1f31d = 0x7f09028c;
		@DrawableRes
		public static final int emoji_1f31e = 0x7f09028d;
		@DrawableRes
		public static final int emoji_1f31f = 0x7f09028e;
		@DrawableRes
		public static final int emoji_1f320 = 0x7f09028f;
		@DrawableRes
		public static final int emoji_1f321 = 0x7f090290;
		@DrawableRes
		public static final int emoji_1f324 = 0x7f090291;
		@DrawableRes
		public static final int emoji_1f325 = 0x7f090292;
		@DrawableRes
		public static final int emoji_1f326 = 0x7f090293;
		@DrawableRes
		public static final int emoji_1f327 = 0x7f090294;
		@DrawableRes
		public static final int emoji_1f328 = 0x7f090295;
		@DrawableRes
		public static final int emoji_1f329 = 0x7f090296;
		@DrawableRes
		public static final int emoji_1f32a = 0x7f090297;
		@DrawableRes
		public static final int emoji_1f32b = 0x7f090298;
		@DrawableRes
		public static final int emoji_1f32c = 0x7f090299;
		@DrawableRes
		public static final int emoji_1f32d = 0x7f09029a;
		@DrawableRes
		public static final int emoji_1f32e = 0x7f09029b;
		@DrawableRes
		public static final int emoji_1f32f = 0x7f09029c;
		@DrawableRes
		public static final int emoji_1f330 = 0x7f09029d;
		@DrawableRes
		public static final int emoji_1f331 = 0x7f09029e;
		@DrawableRes
		public static final int emoji_1f332 = 0x7f09029f;
		@DrawableRes
		public static final int emoji_1f333 = 0x7f0902a0;
		@DrawableRes
		public static final int emoji_1f334 = 0x7f0902a1;
		@DrawableRes
		public static final int emoji_1f335 = 0x7f0902a2;
		@DrawableRes
		public static final int emoji_1f336 = 0x7f0902a3;
		@DrawableRes
		public static final int emoji_1f337 = 0x7f0902a4;
		@DrawableRes
		public static final int emoji_1f338 = 0x7f0902a5;
		@DrawableRes
		public static final int emoji_1f339 = 0x7f0902a6;
		@DrawableRes
		public static final int emoji_1f33a = 0x7f0902a7;
		@DrawableRes
		public static final int emoji_1f33b = 0x7f0902a8;
		@DrawableRes
		public static final int emoji_1f33c = 0x7f0902a9;
		@DrawableRes
		public static final int emoji_1f33d = 0x7f0902aa;
		@DrawableRes
		public static final int emoji_1f33e = 0x7f0902ab;
		@DrawableRes
		public static final int emoji_1f33f = 0x7f0902ac;
		@DrawableRes
		public static final int emoji_1f340 = 0x7f0902ad;
		@DrawableRes
		public static final int emoji_1f341 = 0x7f0902ae;
		@DrawableRes
		public static final int emoji_1f342 = 0x7f0902af;
		@DrawableRes
		public static final int emoji_1f343 = 0x7f0902b0;
		@DrawableRes
		public static final int emoji_1f344 = 0x7f0902b1;
		@DrawableRes
		public static final int emoji_1f345 = 0x7f0902b2;
		@DrawableRes
		public static final int emoji_1f346 = 0x7f0902b3;
		@DrawableRes
		public static final int emoji_1f347 = 0x7f0902b4;
		@DrawableRes
		public static final int emoji_1f348 = 0x7f0902b5;
		@DrawableRes
		public static final int emoji_1f349 = 0x7f0902b6;
		@DrawableRes
		public static final int emoji_1f34a = 0x7f0902b7;
		@DrawableRes
		public static final int emoji_1f34b = 0x7f0902b8;
		@DrawableRes
		public static final int emoji_1f34c = 0x7f0902b9;
		@DrawableRes
		public static final int emoji_1f34d = 0x7f0902ba;
		@DrawableRes
		public static final int emoji_1f34e = 0x7f0902bb;
		@DrawableRes
		public static final int emoji_1f34f = 0x7f0902bc;
		@DrawableRes
		public static final int emoji_1f350 = 0x7f0902bd;
		@DrawableRes
		public static final int emoji_1f351 = 0x7f0902be;
		@DrawableRes
		public static final int emoji_1f352 = 0x7f0902bf;
		@DrawableRes
		public static final int emoji_1f353 = 0x7f0902c0;
		@DrawableRes
		public static final int emoji_1f354 = 0x7f0902c1;
		@DrawableRes
		public static final int emoji_1f355 = 0x7f0902c2;
		@DrawableRes
		public static final int emoji_1f356 = 0x7f0902c3;
		@DrawableRes
		public static final int emoji_1f357 = 0x7f0902c4;
		@DrawableRes
		public static final int emoji_1f358 = 0x7f0902c5;
		@DrawableRes
		public static final int emoji_1f359 = 0x7f0902c6;
		@DrawableRes
		public static final int emoji_1f35a = 0x7f0902c7;
		@DrawableRes
		public static final int emoji_1f35b = 0x7f0902c8;
		@DrawableRes
		public static final int emoji_1f35c = 0x7f0902c9;
		@DrawableRes
		public static final int emoji_1f35d = 0x7f0902ca;
		@DrawableRes
		public static final int emoji_1f35e = 0x7f0902cb;
		@DrawableRes
		public static final int emoji_1f35f = 0x7f0902cc;
		@DrawableRes
		public static final int emoji_1f360 = 0x7f0902cd;
		@DrawableRes
		public static final int emoji_1f361 = 0x7f0902ce;
		@DrawableRes
		public static final int emoji_1f362 = 0x7f0902cf;
		@DrawableRes
		public static final int emoji_1f363 = 0x7f0902d0;
		@DrawableRes
		public static final int emoji_1f364 = 0x7f0902d1;
		@DrawableRes
		public static final int emoji_1f365 = 0x7f0902d2;
		@DrawableRes
		public static final int emoji_1f366 = 0x7f0902d3;
		@DrawableRes
		public static final int emoji_1f367 = 0x7f0902d4;
		@DrawableRes
		public static final int emoji_1f368 = 0x7f0902d5;
		@DrawableRes
		public static final int emoji_1f369 = 0x7f0902d6;
		@DrawableRes
		public static final int emoji_1f36a = 0x7f0902d7;
		@DrawableRes
		public static final int emoji_1f36b = 0x7f0902d8;
		@DrawableRes
		public static final int emoji_1f36c = 0x7f0902d9;
		@DrawableRes
		public static final int emoji_1f36d = 0x7f0902da;
		@DrawableRes
		public static final int emoji_1f36e = 0x7f0902db;
		@DrawableRes
		public static final int emoji_1f36f = 0x7f0902dc;
		@DrawableRes
		public static final int emoji_1f370 = 0x7f0902dd;
		@DrawableRes
		public static final int emoji_1f371 = 0x7f0902de;
		@DrawableRes
		public static final int emoji_1f372 = 0x7f0902df;
		@DrawableRes
		public static final int emoji_1f373 = 0x7f0902e0;
		@DrawableRes
		public static final int emoji_1f374 = 0x7f0902e1;
		@DrawableRes
		public static final int emoji_1f375 = 0x7f0902e2;
		@DrawableRes
		public static final int emoji_1f376 = 0x7f0902e3;
		@DrawableRes
		public static final int emoji_1f377 = 0x7f0902e4;
		@DrawableRes
		public static final int emoji_1f378 = 0x7f0902e5;
		@DrawableRes
		public static final int emoji_1f379 = 0x7f0902e6;
		@DrawableRes
		public static final int emoji_1f37a = 0x7f0902e7;
		@DrawableRes
		public static final int emoji_1f37b = 0x7f0902e8;
		@DrawableRes
		public static final int emoji_1f37c = 0x7f0902e9;
		@DrawableRes
		public static final int emoji_1f37d = 0x7f0902ea;
		@DrawableRes
		public static final int emoji_1f37e = 0x7f0902eb;
		@DrawableRes
		public static final int emoji_1f37f = 0x7f0902ec;
		@DrawableRes
		public static final int emoji_1f380 = 0x7f0902ed;
		@DrawableRes
		public static final int emoji_1f381 = 0x7f0902ee;
		@DrawableRes
		public static final int emoji_1f382 = 0x7f0902ef;
		@DrawableRes
		public static final int emoji_1f383 = 0x7f0902f0;
		@DrawableRes
		public static final int emoji_1f384 = 0x7f0902f1;
		@DrawableRes
		public static final int emoji_1f385 = 0x7f0902f2;
		/**
		 * A name with an extra underscore segment sorts directly after its base name and takes the
		 * ids that follow it. emoji_1f385 is 0x7f0902f2, its five suffixed forms hold 0x7f0902f3
		 * through 0x7f0902f7, and emoji_1f386 comes next at 0x7f0902f8.
		 */
		@DrawableRes
		public static final int emoji_1f385_1f3fb = 0x7f0902f3;
		@DrawableRes
		public static final int emoji_1f385_1f3fc = 0x7f0902f4;
		@DrawableRes
		public static final int emoji_1f385_1f3fd = 0x7f0902f5;
		@DrawableRes
		public static final int emoji_1f385_1f3fe = 0x7f0902f6;
		@DrawableRes
		public static final int emoji_1f385_1f3ff = 0x7f0902f7;
		@DrawableRes
		public static final int emoji_1f386 = 0x7f0902f8;
		@DrawableRes
		public static final int emoji_1f387 = 0x7f0902f9;
		@DrawableRes
		public static final int emoji_1f388 = 0x7f0902fa;
		@DrawableRes
		public static final int emoji_1f389 = 0x7f0902fb;
		@DrawableRes
		public static final int emoji_1f38a = 0x7f0902fc;
		@DrawableRes
		public static final int emoji_1f38b = 0x7f0902fd;
		@DrawableRes
		public static final int emoji_1f38c = 0x7f0902fe;
		@DrawableRes
		public static final int emoji_1f38d = 0x7f0902ff;
		@DrawableRes
		public static final int emoji_1f38e = 0x7f090300;
		@DrawableRes
		public static final int emoji_1f38f = 0x7f090301;
		@DrawableRes
		public static final int emoji_1f390 = 0x7f090302;
		@DrawableRes
		public static final int emoji_1f391 = 0x7f090303;
		@DrawableRes
		public static final int emoji_1f392 = 0x7f090304;
		@DrawableRes
		public static final int emoji_1f393 = 0x7f090305;
		/**
		 * The hex part of the names jumps here (1f393 is followed by 1f396), but the ids do not:
		 * 0x7f090305 is followed by 0x7f090306. An id therefore cannot be worked out from the text
		 * of a name; it must be read from the field.
		 */
		@DrawableRes
		public static final int emoji_1f396 = 0x7f090306;
		@DrawableRes
		public static final int emoji_1f397 = 0x7f090307;
		@DrawableRes
		public static final int emoji_1f399 = 0x7f090308;
		@DrawableRes
		public static final int emoji_1f39a = 0x7f090309;
		@DrawableRes
		public static final int emoji_1f39b = 0x7f09030a;
		@DrawableRes
		public static final int emoji_1f39e = 0x7f09030b;
		@DrawableRes
		public static final int emoji_1f39f = 0x7f09030c;
		@DrawableRes
		public static final int emoji_1f3a0 = 0x7f09030d;
		@DrawableRes
		public static final int emoji_1f3a1 = 0x7f09030e;
		@DrawableRes
		public static final int emoji_1f3a2 = 0x7f09030f;
		@DrawableRes
		public static final int emoji_1f3a3 = 0x7f090310;
		@DrawableRes
		public static final int emoji_1f3a4 = 0x7f090311;
		@DrawableRes
		public static final int emoji_1f3a5 = 0x7f090312;
		@DrawableRes
		public static final int emoji_1f3a6 = 0x7f090313;
		@DrawableRes
		public static final int emoji_1f3a7 = 0x7f090314;
		@DrawableRes
		public static final int emoji_1f3a8 = 0x7f090315;
		@DrawableRes
		public static final int emoji_1f3a9 = 0x7f090316;
		@DrawableRes
		public static final int emoji_1f3aa = 0x7f090317;
		@DrawableRes
		public static final int emoji_1f3ab = 0x7f090318;
		@DrawableRes
		public static final int emoji_1f3ac = 0x7f090319;
		@DrawableRes
		public static final int emoji_1f3ad = 0x7f09031a;
		@DrawableRes
		public static final int emoji_1f3ae = 0x7f09031b;
		@DrawableRes
		public static final int emoji_1f3af = 0x7f09031c;
		@DrawableRes
		public static final int emoji_1f3b0 = 0x7f09031d;
		@DrawableRes
		public static final int emoji_1f3b1 = 0x7f09031e;
		@DrawableRes
		public static final int emoji_1f3b2 = 0x7f09031f;
		@DrawableRes
		public static final int emoji_1f3b3 = 0x7f090320;
		@DrawableRes
		public static final int emoji_1f3b4 = 0x7f090321;
		@DrawableRes
		public static final int emoji_1f3b5 = 0x7f090322;
		@DrawableRes
		public static final int emoji_1f3b6 = 0x7f090323;
		@DrawableRes
		public static final int emoji_1f3b7 = 0x7f090324;
		@DrawableRes
		public static final int emoji_1f3b8 = 0x7f090325;
		@DrawableRes
		public static final int emoji_1f3b9 = 0x7f090326;
		@DrawableRes
		public static final int emoji_1f3ba = 0x7f090327;
		@DrawableRes
		public static final int emoji_1f3bb = 0x7f090328;
		@DrawableRes
		public static final int emoji_1f3bc = 0x7f090329;
		@DrawableRes
		public static final int emoji_1f3bd = 0x7f09032a;
		@DrawableRes
		public static final int emoji_1f3be = 0x7f09032b;
		@DrawableRes
		public static final int emoji_1f3bf = 0x7f09032c;
		@DrawableRes
		public static final int emoji_1f3c0 = 0x7f09032d;
		@DrawableRes
		public static final int emoji_1f3c1 = 0x7f09032e;
		@DrawableRes
		public static final int emoji_1f3c2 = 0x7f09032f;
		@DrawableRes
		public static final int emoji_1f3c3 = 0x7f090330;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fb = 0x7f090331;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fc = 0x7f090332;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fd = 0x7f090333;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fe = 0x7f090334;
		@DrawableRes
		public static final int emoji_1f3c3_1f3ff = 0x7f090335;
		@DrawableRes
		public static final int emoji_1f3c4 = 0x7f090336;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fb = 0x7f090337;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fc = 0x7f090338;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fd = 0x7f090339;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fe = 0x7f09033a;
		@DrawableRes
		public static final int emoji_1f3c4_1f3ff = 0x7f09033b;
		@DrawableRes
		public static final int emoji_1f3c5 = 0x7f09033c;
		@DrawableRes
		public static final int emoji_1f3c6 = 0x7f09033d;
		@DrawableRes
		public static final int emoji_1f3c7 = 0x7f09033e;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fb = 0x7f09033f;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fc = 0x7f090340;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fd = 0x7f090341;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fe = 0x7f090342;
		@DrawableRes
		public static final int emoji_1f3c7_1f3ff = 0x7f090343;
		@DrawableRes
		public static final int emoji_1f3c8 = 0x7f090344;
		@DrawableRes
		public static final int emoji_1f3c9 = 0x7f090345;
		@DrawableRes
		public static final int emoji_1f3ca = 0x7f090346;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fb = 0x7f090347;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fc = 0x7f090348;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fd = 0x7f090349;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fe = 0x7f09034a;
		@DrawableRes
		public static final int emoji_1f3ca_1f3ff = 0x7f09034b;
		@DrawableRes
		public static final int emoji_1f3cb = 0x7f09034c;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fb = 0x7f09034d;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fc = 0x7f09034e;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fd = 0x7f09034f;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fe = 0x7f090350;
		@DrawableRes
		public static final int emoji_1f3cb_1f3ff = 0x7f090351;
		@DrawableRes
		public static final int emoji_1f3cc = 0x7f090352;
		@DrawableRes
		public static final int emoji_1f3cd = 0x7f090353;
		@DrawableRes
		public static final int emoji_1f3ce = 0x7f090354;
		@DrawableRes
		public static final int emoji_1f3cf = 0x7f090355;
		@DrawableRes
		public static final int emoji_1f3d0 = 0x7f090356;
		@DrawableRes
		public static final int emoji_1f3d1 = 0x7f090357;
		@DrawableRes
		public static final int emoji_1f3d2 = 0x7f090358;
		@DrawableRes
		public static final int emoji_1f3d3 = 0x7f090359;
		@DrawableRes
		public static final int emoji_1f3d4 = 0x7f09035a;
		@DrawableRes
		public static final int emoji_1f3d5 = 0x7f09035b;
		@DrawableRes
		public static final int emoji_1f3d6 = 0x7f09035c;
		@DrawableRes
		public static final int emoji_1f3d7 = 0x7f09035d;
		@DrawableRes
		public static final int emoji_1f3d8 = 0x7f09035e;
		@DrawableRes
		public static final int emoji_1f3d9 = 0x7f09035f;
		@DrawableRes
		public static final int emoji_1f3da = 0x7f090360;
		@DrawableRes
		public static final int emoji_1f3db = 0x7f090361;
		@DrawableRes
		public static final int emoji_1f3dc = 0x7f090362;
		@DrawableRes
		public static final int emoji_1f3dd = 0x7f090363;
		@DrawableRes
		public static final int emoji_1f3de = 0x7f090364;
		/**
		 * This is the last field. The run spans 0x7f090248 to 0x7f090365, and 0x365 − 0x248 =
		 * 0x11d (285), so the 286 fields cover entries 584 through 869 with no gaps and no
		 * repeats. No two names share a value.
		 */
		@DrawableRes
		public static final int emoji_1f3df = 0x7f090365;
	}
}
