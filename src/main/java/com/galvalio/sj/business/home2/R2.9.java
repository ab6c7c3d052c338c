package com.galvalio.sj.business.home2;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as compile-time constants. Each field is a static final int with a
 * literal value, so javac copies the number into every class that reads it. Changing a value here
 * has no effect on callers until they are recompiled. Nothing in this class checks these numbers
 * against the resource table, so each one must equal the id given to the drawable of the same
 * name.
 */
public final class R2
{
	/**
	 * Mirrors the R.drawable nesting, so references read R2.drawable.emoji_xxx.
	 */
	public static final class drawable
	{
		/**
		 * Android packs a resource id as package byte, type byte, then a 16-bit entry. For
		 * example, 0x7f090366 is package 0x7f, type 0x09, entry 0x0366. From here on, each
		 * declaration's entry is one more than the line before it.
		 */
		@DrawableRes public static final int emoji_1f3e0 = 0x7f090366;//房屋
		@DrawableRes public static final int emoji_1f3e1 = 0x7f090367;//有花园的房屋
		@DrawableRes public static final int emoji_1f3e2 = 0x7f090368;//办公楼
		@DrawableRes public static final int emoji_1f3e3 = 0x7f090369;//日本邮局
		@DrawableRes public static final int emoji_1f3e4 = 0x7f09036a;//欧洲邮局 
		@DrawableRes public static final int emoji_1f3e5 = 0x7f09036b;//医院
		@DrawableRes public static final int emoji_1f3e6 = 0x7f09036c;//银行
		@DrawableRes public static final int emoji_1f3e7 = 0x7f09036d;//自动取款机
		@DrawableRes public static final int emoji_1f3e8 = 0x7f09036e;//酒店
		@DrawableRes public static final int emoji_1f3e9 = 0x7f09036f;//爱情旅馆
		@DrawableRes public static final int emoji_1f3ea = 0x7f090370;//便利店
		@DrawableRes public static final int emoji_1f3eb = 0x7f090371;//学校
		@DrawableRes public static final int emoji_1f3ec = 0x7f090372;//百货商店
		@DrawableRes public static final int emoji_1f3ed = 0x7f090373;//工厂
		@DrawableRes public static final int emoji_1f3ee = 0x7f090374;//灯笼
		@DrawableRes public static final int emoji_1f3ef = 0x7f090375;//日式城堡
		@DrawableRes public static final int emoji_1f3f0 = 0x7f090376;//欧式城堡
		/**
		 * There is no field for 1f3f1 or 1f3f2, yet the entry goes straight from 0x0376 to 0x0377.
		 * So an id cannot be worked out from the code point in the name; it has to be looked up by
		 * field name.
		 */
		@DrawableRes public static final int emoji_1f3f3 = 0x7f090377;//白旗
		@DrawableRes public static final int emoji_1f3f4 = 0x7f090378;//旗帜
		@DrawableRes public static final int emoji_1f3f5 = 0x7f090379;//花结
		/**
		 * 1f3f6 is likewise absent, and the entry still steps by one, from 0x0379 to 0x037a.
		 */
		@DrawableRes public static final int emoji_1f3f7 = 0x7f09037a;//标签
		@DrawableRes public static final int emoji_1f3f8 = 0x7f09037b;//羽毛球
		@DrawableRes public static final int emoji_1f3f9 = 0x7f09037c;//弓和箭
		@DrawableRes public static final int emoji_1f3fa = 0x7f09037d;//双耳瓶
		/**
		 * 1f3fb through 1f3ff are the five Unicode skin-tone modifiers. Here they also stand alone
		 * as drawables, each with its own id.
		 */
		@DrawableRes public static final int emoji_1f3fb = 0x7f09037e;//肤色
		@DrawableRes public static final int emoji_1f3fc = 0x7f09037f;//肤色
		@DrawableRes public static final int emoji_1f3fd = 0x7f090380;//肤色
		@DrawableRes public static final int emoji_1f3fe = 0x7f090381;//肤色
		@DrawableRes public static final int emoji_1f3ff = 0x7f090382;//肤色
		@DrawableRes public static final int emoji_1f400 = 0x7f090383;//老鼠
		@DrawableRes public static final int emoji_1f401 = 0x7f090384;//小鼠
		@DrawableRes public static final int emoji_1f402 = 0x7f090385;//牛
		@DrawableRes public static final int emoji_1f403 = 0x7f090386;//水牛
		@DrawableRes public static final int emoji_1f404 = 0x7f090387;//乳牛
		@DrawableRes public static final int emoji_1f405 = 0x7f090388;//虎
		@DrawableRes public static final int emoji_1f406 = 0x7f090389;//豹
		@DrawableRes public static final int emoji_1f407 = 0x7f09038a;//兔子
		@DrawableRes public static final int emoji_1f408 = 0x7f09038b;//猫
		@DrawableRes public static final int emoji_1f409 = 0x7f09038c;//龙
		@DrawableRes public static final int emoji_1f40a = 0x7f09038d;//鳄鱼
		@DrawableRes public static final int emoji_1f40b = 0x7f09038e;//鲸鱼
		@DrawableRes public static final int emoji_1f40c = 0x7f09038f;//蜗牛
		@DrawableRes public static final int emoji_1f40d = 0x7f090390;//蛇
		@DrawableRes public static final int emoji_1f40e = 0x7f090391;//马
		@DrawableRes public static final int emoji_1f40f = 0x7f090392;//公羊
		@DrawableRes public static final int emoji_1f410 = 0x7f090393;//羊
		@DrawableRes public static final int emoji_1f411 = 0x7f090394;//绵羊
		@DrawableRes public static final int emoji_1f412 = 0x7f090395;//猴子
		@DrawableRes public static final int emoji_1f413 = 0x7f090396;//公鸡
		@DrawableRes public static final int emoji_1f414 = 0x7f090397;//鸡
		@DrawableRes public static final int emoji_1f415 = 0x7f090398;//狗
		@DrawableRes public static final int emoji_1f416 = 0x7f090399;//猪
		@DrawableRes public static final int emoji_1f417 = 0x7f09039a;//野猪
		@DrawableRes public static final int emoji_1f418 = 0x7f09039b;//象
		@DrawableRes public static final int emoji_1f419 = 0x7f09039c;//章鱼
		@DrawableRes public static final int emoji_1f41a = 0x7f09039d;//海螺
		@DrawableRes public static final int emoji_1f41b = 0x7f09039e;//昆虫
		@DrawableRes public static final int emoji_1f41c = 0x7f09039f;//蚂蚁
		@DrawableRes public static final int emoji_1f41d = 0x7f0903a0;//蜜蜂
		@DrawableRes public static final int emoji_1f41e = 0x7f0903a1;//瓢虫 
		@DrawableRes public static final int emoji_1f41f = 0x7f0903a2;//鱼
		@DrawableRes public static final int emoji_1f420 = 0x7f0903a3;//热带鱼
		@DrawableRes public static final int emoji_1f421 = 0x7f0903a4;//河豚 
		@DrawableRes public static final int emoji_1f422 = 0x7f0903a5;//乌龟
		@DrawableRes public static final int emoji_1f423 = 0x7f0903a6;//破蛋孵出的小鸡
		@DrawableRes public static final int emoji_1f424 = 0x7f0903a7;//刚出蛋的小鸡
		@DrawableRes public static final int emoji_1f425 = 0x7f0903a8;//小鸡
		@DrawableRes public static final int emoji_1f426 = 0x7f0903a9;//鸟
		@DrawableRes public static final int emoji_1f427 = 0x7f0903aa;//企鹅
		@DrawableRes public static final int emoji_1f428 = 0x7f0903ab;//考拉
		@DrawableRes public static final int emoji_1f429 = 0x7f0903ac;//贵宾犬
		@DrawableRes public static final int emoji_1f42a = 0x7f0903ad;//骆驼
		@DrawableRes public static final int emoji_1f42b = 0x7f0903ae;//双峰骆驼 
		@DrawableRes public static final int emoji_1f42c = 0x7f0903af;//海豚
		@DrawableRes public static final int emoji_1f42d = 0x7f0903b0;//老鼠脸
		@DrawableRes public static final int emoji_1f42e = 0x7f0903b1;//奶牛脸 
		@DrawableRes public static final int emoji_1f42f = 0x7f0903b2;//老虎脸 
		@DrawableRes public static final int emoji_1f430 = 0x7f0903b3;//兔子脸 
		@DrawableRes public static final int emoji_1f431 = 0x7f0903b4;//猫咪脸 
		@DrawableRes public static final int emoji_1f432 = 0x7f0903b5;//龙的脸 
		@DrawableRes public static final int emoji_1f433 = 0x7f0903b6;//喷水鲸鱼 
		@DrawableRes public static final int emoji_1f434 = 0x7f0903b7;//马的脸
		@DrawableRes public static final int emoji_1f435 = 0x7f0903b8;//猴子脸
		@DrawableRes public static final int emoji_1f436 = 0x7f0903b9;//狗的脸
		@DrawableRes public static final int emoji_1f437 = 0x7f0903ba;//猪的脸
		@DrawableRes public static final int emoji_1f438 = 0x7f0903bb;//青蛙脸
		@DrawableRes public static final int emoji_1f439 = 0x7f0903bc;//仓鼠脸
		@DrawableRes public static final int emoji_1f43a = 0x7f0903bd;//狼脸
		@DrawableRes public static final int emoji_1f43b = 0x7f0903be;//熊脸
		@DrawableRes public static final int emoji_1f43c = 0x7f0903bf;//大熊猫脸
		@DrawableRes public static final int emoji_1f43d = 0x7f0903c0;//猪鼻子
		@DrawableRes public static final int emoji_1f43e = 0x7f0903c1;//猫狗爪印
		@DrawableRes public static final int emoji_1f43f = 0x7f0903c2;//松鼠
		@DrawableRes public static final int emoji_1f440 = 0x7f0903c3;//眼睛
		@DrawableRes public static final int emoji_1f441 = 0x7f0903c4;//眼
		@DrawableRes public static final int emoji_1f442 = 0x7f0903c5;//耳朵
		/**
		 * A name suffix _1f3fb through _1f3ff means the base code point followed by that skin-tone
		 * modifier. A base with tones takes six consecutive ids: the base first, then the five
		 * tones in ascending order. For example, 1f442 is 0x03c5, its tones are 0x03c6 to 0x03ca,
		 * and the next base, 1f443, is 0x03cb.
		 */
		@DrawableRes public static final int emoji_1f442_1f3fb  = 0x7f0903c6;
		@DrawableRes public static final int emoji_1f442_1f3fc  = 0x7f0903c7;
		@DrawableRes public static final int emoji_1f442_1f3fd  = 0x7f0903c8;
		@DrawableRes public static final int emoji_1f442_1f3fe  = 0x7f0903c9;
		@DrawableRes public static final int emoji_1f442_1f3ff  = 0x7f0903ca;
		@DrawableRes public static final int emoji_1f443  = 0x7f0903cb;//鼻子
		@DrawableRes public static final int emoji_1f443_1f3fb  = 0x7f0903cc;
		@DrawableRes public static final int emoji_1f443_1f3fc  = 0x7f0903cd;
		@DrawableRes public static final int emoji_1f443_1f3fd  = 0x7f0903ce;
		@DrawableRes public static final int emoji_1f443_1f3fe  = 0x7f0903cf;
		@DrawableRes public static final int emoji_1f443_1f3ff  = 0x7f0903d0;
		/**
		 * 1f444 and 1f445 have no tone variants, so each takes a single id. The run of six starts
		 * again at 1f446.
		 */
		@DrawableRes public static final int emoji_1f444  = 0x7f0903d1;//嘴唇 
		@DrawableRes public static final int emoji_1f445  = 0x7f0903d2;//舌头 
		@DrawableRes public static final int emoji_1f446  = 0x7f0903d3;//向上食指
		@DrawableRes public static final int emoji_1f446_1f3fb   = 0x7f0903d4;
		@DrawableRes public static final int emoji_1f446_1f3fc   = 0x7f0903d5;
		@DrawableRes public static final int emoji_1f446_1f3fd   = 0x7f0903d6;
		@DrawableRes public static final int emoji_1f446_1f3fe   = 0x7f0903d7;
		@DrawableRes public static final int emoji_1f446_1f3ff   = 0x7f0903d8;
		@DrawableRes public static final int emoji_1f447   = 0x7f0903d9;//向下食指 
		@DrawableRes public static final int emoji_1f447_1f3fb    = 0x7f0903da;
		@DrawableRes public static final int emoji_1f447_1f3fc    = 0x7f0903db;
		@DrawableRes public static final int emoji_1f447_1f3fd    = 0x7f0903dc;
		@DrawableRes public static final int emoji_1f447_1f3fe    = 0x7f0903dd;
		@DrawableRes public static final int emoji_1f447_1f3ff    = 0x7f0903de;
		@DrawableRes public static final int emoji_1f448   = 0x7f0903df;//向左食指指 
		@DrawableRes public static final int emoji_1f448_1f3fb    = 0x7f0903e0;
		@DrawableRes public static final int emoji_1f448_1f3fc    = 0x7f0903e1;
		@DrawableRes public static final int emoji_1f448_1f3fd    = 0x7f0903e2;
		@DrawableRes public static final int emoji_1f448_1f3fe    = 0x7f0903e3;
		@DrawableRes public static final int emoji_1f448_1f3ff    = 0x7f0903e4;
		@DrawableRes public static final int emoji_1f449   = 0x7f0903e5;//向右食指指 
		@DrawableRes public static final int emoji_1f449_1f3fb    = 0x7f0903e6;
		@DrawableRes public static final int emoji_1f449_1f3fc    = 0x7f0903e7;
		@DrawableRes public static final int emoji_1f449_1f3fd    = 0x7f0903e8;
		@DrawableRes public static final int emoji_1f449_1f3fe    = 0x7f0903e9;
		@DrawableRes public static final int emoji_1f449_1f3ff    = 0x7f0903ea;
		@DrawableRes public static final int emoji_1f44a   = 0x7f0903eb;//拳头
		@DrawableRes public static final int emoji_1f44a_1f3fb    = 0x7f0903ec;
		@DrawableRes public static final int emoji_1f44a_1f3fc    = 0x7f0903ed;
		@DrawableRes public static final int emoji_1f44a_1f3fd    = 0x7f0903ee;
		@DrawableRes public static final int emoji_1f44a_1f3fe     = 0x7f0903ef;
		@DrawableRes public static final int emoji_1f44a_1f3ff     = 0x7f0903f0;
		@DrawableRes public static final int emoji_1f44b   = 0x7f0903f1;//招手
		@DrawableRes public static final int emoji_1f44b_1f3fb   = 0x7f0903f2;
		@DrawableRes public static final int emoji_1f44b_1f3fc   = 0x7f0903f3;
		@DrawableRes public static final int emoji_1f44b_1f3fd   = 0x7f0903f4;
		@DrawableRes public static final int emoji_1f44b_1f3fe   = 0x7f0903f5;
		@DrawableRes public static final int emoji_1f44b_1f3ff   = 0x7f0903f6;
		@DrawableRes public static final int emoji_1f44c   = 0x7f0903f7;//好
		@DrawableRes public static final int emoji_1f44c_1f3fb    = 0x7f0903f8;
		@DrawableRes public static final int emoji_1f44c_1f3fc     = 0x7f0903f9;
		@DrawableRes public static final int emoji_1f44c_1f3fd     = 0x7f0903fa;
		@DrawableRes public static final int emoji_1f44c_1f3fe     = 0x7f0903fb;
		@DrawableRes public static final int emoji_1f44c_1f3ff      = 0x7f0903fc;
		@DrawableRes public static final int emoji_1f44d    = 0x7f0903fd;//点赞
		@DrawableRes public static final int emoji_1f44d_1f3fb    = 0x7f0903fe;
		@DrawableRes public static final int emoji_1f44d_1f3fc    = 0x7f0903ff;
		/**
		 * The entry goes from 0x03ff to 0x0400. This is an ordinary increment inside the 16-bit
		 * entry field and does not carry into the type byte 0x09. The entry field can reach 0xffff
		 * before that would happen.
		 */
		@DrawableRes public static final int emoji_1f44d_1f3fd    = 0x7f090400;
		@DrawableRes public static final int emoji_1f44d_1f3fe    = 0x7f090401;
		@DrawableRes public static final int emoji_1f44d_1f3ff     = 0x7f090402;
		@DrawableRes public static final int emoji_1f44e    = 0x7f090403;//倒赞
		@DrawableRes public static final int emoji_1f44e_1f3fb     = 0x7f090404;
		@DrawableRes public static final int emoji_1f44e_1f3fc     = 0x7f090405;
		@DrawableRes public static final int emoji_1f44e_1f3fd    = 0x7f090406;
		@DrawableRes public static final int emoji_1f44e_1f3fe     = 0x7f090407;
		@DrawableRes public static final int emoji_1f44e_1f3ff     = 0x7f090408;
		@DrawableRes public static final int emoji_1f44f   = 0x7f090409;//鼓掌
		@DrawableRes public static final int emoji_1f44f_1f3fb    = 0x7f09040a;
		@DrawableRes public static final int emoji_1f44f_1f3fc     = 0x7f09040b;
		@DrawableRes public static final int emoji_1f44f_1f3fd     = 0x7f09040c;
		@DrawableRes public static final int emoji_1f44f_1f3fe     = 0x7f09040d;
		@DrawableRes public static final int emoji_1f44f_1f3ff     = 0x7f09040e;
		@DrawableRes public static final int emoji_1f450    = 0x7f09040f;//张手
		@DrawableRes public static final int emoji_1f450_1f3fb     = 0x7f090410;
		@DrawableRes public static final int emoji_1f450_1f3fc     = 0x7f090411;
		@DrawableRes public static final int emoji_1f450_1f3fd     = 0x7f090412;
		@DrawableRes public static final int emoji_1f450_1f3fe     = 0x7f090413;
		@DrawableRes public static final int emoji_1f450_1f3ff     = 0x7f090414;
		/**
		 * From 1f451 through 1f465, each code point takes one id, with no tone variants. Tone runs
		 * start again at 1f466.
		 */
		@DrawableRes public static final int emoji_1f451    = 0x7f090415;//皇冠
		@DrawableRes public static final int emoji_1f452    = 0x7f090416;//女帽
		@DrawableRes public static final int emoji_1f453    = 0x7f090417;//眼镜
		@DrawableRes public static final int emoji_1f454    = 0x7f090418;//领带
		@DrawableRes public static final int emoji_1f455    = 0x7f090419;//T恤
		@DrawableRes public static final int emoji_1f456    = 0x7f09041a;//牛仔裤
		@DrawableRes public static final int emoji_1f457    = 0x7f09041b;//连衣裙
		@DrawableRes public static final int emoji_1f458    = 0x7f09041c;//和服
		@DrawableRes public static final int emoji_1f459    = 0x7f09041d;//比基尼
		@DrawableRes public static final int emoji_1f45a    = 0x7f09041e;//女衬衫
		@DrawableRes public static final int emoji_1f45b    = 0x7f09041f;//钱包
		@DrawableRes public static final int emoji_1f45c    = 0x7f090420;//包
		@DrawableRes public static final int emoji_1f45d    = 0x7f090421;
		@DrawableRes public static final int emoji_1f45e    = 0x7f090422;
		@DrawableRes public static final int emoji_1f45f    = 0x7f090423;
		@DrawableRes public static final int emoji_1f460    = 0x7f090424;//高跟鞋
		@DrawableRes public static final int emoji_1f461    = 0x7f090425;
		@DrawableRes public static final int emoji_1f462    = 0x7f090426;
		@DrawableRes public static final int emoji_1f463     = 0x7f090427;
		@DrawableRes public static final int emoji_1f464     = 0x7f090428;
		@DrawableRes public static final int emoji_1f465     = 0x7f090429;
		@DrawableRes public static final int emoji_1f466     = 0x7f09042a;
		@DrawableRes public static final int emoji_1f466_1f3fb     = 0x7f09042b;
		@DrawableRes public static final int emoji_1f466_1f3fc    = 0x7f09042c;
		@DrawableRes public static final int emoji_1f466_1f3fd     = 0x7f09042d;
		@DrawableRes public static final int emoji_1f466_1f3fe     = 0x7f09042e;
		@DrawableRes public static final int emoji_1f466_1f3ff     = 0x7f09042f;
		@DrawableRes public static final int emoji_1f467    = 0x7f090430;
		@DrawableRes public static final int emoji_1f467_1f3fb     = 0x7f090431;
		@DrawableRes public static final int emoji_1f467_1f3fc     = 0x7f090432;
		@DrawableRes public static final int emoji_1f467_1f3fd     = 0x7f090433;
		@DrawableRes public static final int emoji_1f467_1f3fe     = 0x7f090434;
		@DrawableRes public static final int emoji_1f467_1f3ff     = 0x7f090435;
		@DrawableRes public static final int emoji_1f468    = 0x7f090436;
		@DrawableRes public static final int emoji_1f468_1f3fb     = 0x7f090437;
		@DrawableRes public static final int emoji_1f468_1f3fc     = 0x7f090438;
		@DrawableRes public static final int emoji_1f468_1f3fd     = 0x7f090439;
		@DrawableRes public static final int emoji_1f468_1f3fe     = 0x7f09043a;
		@DrawableRes public static final int emoji_1f468_1f3ff     = 0x7f09043b;
		/**
		 * 200d is the Unicode zero-width joiner, which joins the code points on either side into
		 * one glyph. The name lists every code point of the sequence in order, separated by
		 * underscores. For example, 1f468 200d 1f468 200d 1f466 is three people joined by two
		 * joiners.
		 */
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f466     = 0x7f09043c;
		/**
		 * The four-person sequences sit directly after their three-person prefix. So
		 * 1f468_200d_1f468_200d_1f466 is 0x043c and its longer form is 0x043d.
		 */
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466     = 0x7f09043d;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467     = 0x7f09043e;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466     = 0x7f09043f;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467     = 0x7f090440;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f466     = 0x7f090441;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466     = 0x7f090442;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467     = 0x7f090443;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466     = 0x7f090444;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467     = 0x7f090445;
		/**
		 * fe0f is variation selector-16, which asks for the emoji form of the code point before
		 * it, 2764. It is kept in the name so the field matches the full sequence, selector
		 * included.
		 */
		@DrawableRes public static final int emoji_1f468_200d_2764_fe0f_200d_1f468     = 0x7f090446;
		@DrawableRes public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468     = 0x7f090447;
		/**
		 * 1f469 comes after all the joined sequences that start with 1f468. The names are in
		 * ascending order of their hex text, and the ids rise in the same order.
		 */
		@DrawableRes public static final int emoji_1f469     = 0x7f090448;
		@DrawableRes public static final int emoji_1f469_1f3fb     = 0x7f090449;
		@DrawableRes public static final int emoji_1f469_1f3fc     = 0x7f09044a;
		@DrawableRes public static final int emoji_1f469_1f3fd     = 0x7f09044b;
		@DrawableRes public static final int emoji_1f469_1f3fe     = 0x7f09044c;
		@DrawableRes public static final int emoji_1f469_1f3ff     = 0x7f09044d;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f466     = 0x7f09044e;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466     = 0x7f09044f;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467     = 0x7f090450;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466     = 0x7f090451;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467     = 0x7f090452;
		@DrawableRes public static final int emoji_1f469_200d_2764_fe0f_200d_1f469     = 0x7f090453;
		@DrawableRes public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469     = 0x7f090454;
		/**
		 * 1f46a through 1f46d each take one id with no tone variants. The six-id tone run starts
		 * again at 1f46e.
		 */
		@DrawableRes public static final int emoji_1f46a    = 0x7f090455;
		@DrawableRes public static final int emoji_1f46b     = 0x7f090456;
		@DrawableRes public static final int emoji_1f46c     = 0x7f090457;
		@DrawableRes public static final int emoji_1f46d     = 0x7f090458;
		@DrawableRes public static final int emoji_1f46e     = 0x7f090459;
		@DrawableRes public static final int emoji_1f46e_1f3fb     = 0x7f09045a;
		@DrawableRes public static final int emoji_1f46e_1f3fc     = 0x7f09045b;
		@DrawableRes public static final int emoji_1f46e_1f3fd     = 0x7f09045c;
		@DrawableRes public static final int emoji_1f46e_1f3fe     = 0x7f09045d;
		@DrawableRes public static final int emoji_1f46e_1f3ff     = 0x7f09045e;
		@DrawableRes public static final int emoji_1f46f     = 0x7f09045f;
		@DrawableRes public static final int emoji_1f470     = 0x7f090460;
		@DrawableRes public static final int emoji_1f470_1f3fb     = 0x7f090461;
		@DrawableRes public static final int emoji_1f470_1f3fc     = 0x7f090462;
		@DrawableRes public static final int emoji_1f470_1f3fd     = 0x7f090463;
		@DrawableRes public static final int emoji_1f470_1f3fe     = 0x7f090464;
		@DrawableRes public static final int emoji_1f470_1f3ff     = 0x7f090465;
		@DrawableRes public static final int emoji_1f471     = 0x7f090466;
		@DrawableRes public static final int emoji_1f471_1f3fb     = 0x7f090467;
		@DrawableRes public static final int emoji_1f471_1f3fc     = 0x7f090468;
		@DrawableRes public static final int emoji_1f471_1f3fd     = 0x7f090469;
		@DrawableRes public static final int emoji_1f471_1f3fe     = 0x7f09046a;
		@DrawableRes public static final int emoji_1f471_1f3ff     = 0x7f09046b;
		@DrawableRes public static final int emoji_1f472     = 0x7f09046c;
		@DrawableRes public static final int emoji_1f472_1f3fb     = 0x7f09046d;
		@DrawableRes public static final int emoji_1f472_1f3fc     = 0x7f09046e;
		@DrawableRes public static final int emoji_1f472_1f3fd     = 0x7f09046f;
		@DrawableRes public static final int emoji_1f472_1f3fe     = 0x7f090470;
		@DrawableRes public static final int emoji_1f472_1f3ff     = 0x7f090471;
		@DrawableRes public static final int emoji_1f473     = 0x7f090472;//戴头巾的人
	}
}
