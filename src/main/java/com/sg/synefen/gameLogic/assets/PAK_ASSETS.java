/*
 * Maps integer handles to asset file names for images, image packs, particle effects, sounds,
 * spine skeletons, texture atlases, animations and one config file. Each integer constant is a
 * position in the name array of its own kind, so a handle turns into a file name by plain
 * indexing. The matching directory constant supplies the folder. Image handles are also grouped
 * into packs by packNameStr, whose rows give half-open index ranges into imageNameStr. Nothing
 * here is computed, so whenever an asset is added, removed or renamed, the handles, the name
 * arrays and the pack ranges must be updated together by hand.
 */
package com.sg.synefen.gameLogic.assets;

/**
 * As an interface, every field is implicitly public, static and final. A class can implement it to
 * use the names unqualified, or refer to them as PAK_ASSETS.NAME. It declares no methods, so
 * implementing it adds no behaviour. The final modifier fixes only the array references. Writing
 * into an element of any of these arrays at runtime changes that table for every class that reads
 * it.
 */
public interface PAK_ASSETS {
	/**
	 * Each row describes one image pack and sits at the index given by its PACK_ constant, so
	 * packNameStr[PACK_SHOP] is the shop row. A row holds the first image index, the end index and
	 * the pack name. The end is exclusive: the activeValue row {"0","4"} covers exactly images 0
	 * to 3. The bounds are strings, so they must be parsed into ints before use as indices. The
	 * rows are contiguous from 0 to 789, with each end equal to the next start. The trailing // 10
	 * and // 20 marks count rows.
	 */
	String[][] packNameStr = {
        {"0", "4", "activeValue"}, {"4", "7", "bg1"}, {"7", "10", "bg2"}, {"10", "13", "bg3"}, {"13", "16", "bg4"},
        {"16", "19", "bg5"}, {"19", "22", "bg6"}, {"22", "25", "bg7"}, {"25", "28", "bg8"}, {"28", "30", "bgsky"}, // 10
        {"30", "48", "bigMap"}, {"48", "110", "button"}, {"110", "227", "character"}, {"227", "230", "cover"},
        {"230", "292", "equipment"}, {"292", "351", "gift"}, {"351", "365", "head"}, {"365", "383", "helpAndAbout"},
        {"383", "387", "jchd"}, {"387", "402", "lucKDraw"}, // 20
        {"402", "419", "mainInterface"}, {"419", "431", "medal"}, {"431", "437", "notice"}, {"437", "459", "number"},
        {"459", "488", "pet"}, {"488", "495", "pk"}, {"495", "499", "pk_ckxx"}, {"499", "558", "public"},
        {"558", "576", "rankingList"}, {"576", "586", "resurrection"},
        {"586", "658", "settlement"}, {"658", "696", "shop"}, {"696", "709", "signIn"}, {"709", "725", "statusBar"},
        {"725", "749", "task"}, {"749", "758", "teach"}, {"758", "784", "treasureHunt"}, {"784", "789", "turntable"},
	};
	
	/**
	 * Pack handles run from 0 to 37 with no gaps, and each one equals its row index in
	 * packNameStr. Inserting a row anywhere but the end shifts every later row, so every PACK_
	 * constant after that point must be renumbered to match. For example, PACK_BG1 = 1 selects
	 * {"4","7","bg1"}, which spans image indices 4, 5 and 6.
	 */
	int PACK_ACTIVEVALUE = 0;
	/**
	 * The eight background packs, bg1 to bg8, each hold three images. Their images are named by
	 * letter, not by pack number: bg2 spans 7 to 10 and holds bgb0 to bgb2 (IMG_BGB0 = 7). Code
	 * that builds an image name from the pack name would therefore not find these files.
	 */
	int PACK_BG1 = 1;
	int PACK_BG2 = 2;
	int PACK_BG3 = 3;
	int PACK_BG4 = 4;
	int PACK_BG5 = 5;
	int PACK_BG6 = 6;
	int PACK_BG7 = 7;
	/**
	 * The last background pack, bg8, spans 25 to 28 and holds bgh0 to bgh2 (IMG_BGH0 = 25 to
	 * IMG_BGH2 = 27). Its end, 28, is where bgsky begins.
	 */
	int PACK_BG8 = 8;
	/**
	 * bgsky spans 28 to 30, so it holds only two images: bgsky0 and bgsky1.
	 */
	int PACK_BGSKY = 9;
	/**
	 * bigMap spans 30 to 48, which is 18 images, bigmap0 to bigmap17. The pack name has a capital
	 * M, while the image file names are all lower case.
	 */
	int PACK_BIGMAP = 10;
	int PACK_BUTTON = 11;
	/**
	 * character is the largest pack. It spans 110 to 227, which is 117 images, so any per-pack
	 * loop over it runs 117 times.
	 */
	int PACK_CHARACTER = 12;
	int PACK_COVER = 13;
	int PACK_EQUIPMENT = 14;
	int PACK_GIFT = 15;
	int PACK_HEAD = 16;
	int PACK_HELPANDABOUT = 17;
	int PACK_JCHD = 18;
	/**
	 * The pack name and its image files spell lucKDraw with a capital K, while the constant is
	 * upper-cased to LUCKDRAW. Any lookup by name must use the mixed-case string from the array.
	 */
	int PACK_LUCKDRAW = 19;
	int PACK_MAININTERFACE = 20;
	int PACK_MEDAL = 21;
	int PACK_NOTICE = 22;
	int PACK_NUMBER = 23;
	int PACK_PET = 24;
	int PACK_PK = 25;
	/**
	 * pk and pk_ckxx are separate packs with adjacent ranges: 488 to 495 holds seven pk images,
	 * and 495 to 499 holds four pk_ckxx images. A lookup that matches names by prefix would take
	 * pk_ckxx images as part of pk.
	 */
	int PACK_PK_CKXX = 26;
	/**
	 * public spans 499 to 558. That range holds IMG_PUBLIC0 to IMG_PUBLIC57 at 499 to 556, plus
	 * IMG_SUO at 557, so the public range also covers suo.png even though its constant does not
	 * start with PUBLIC.
	 */
	int PACK_PUBLIC = 27;
	int PACK_RANKINGLIST = 28;
	int PACK_RESURRECTION = 29;
	int PACK_SETTLEMENT = 30;
	int PACK_SHOP = 31;
	int PACK_SIGNIN = 32;
	int PACK_STATUSBAR = 33;
	int PACK_TASK = 34;
	int PACK_TEACH = 35;
	int PACK_TREASUREHUNT = 36;
	/**
	 * This is the last pack row. Its end, 789, is the first image index that belongs to no pack;
	 * IMG_0 = 789 and the handles up to IMG_MIFENG = 806 all lie past it.
	 */
	int PACK_TURNTABLE = 37;

    /**
     * 是否开启了调试模式，请修改此处
     */
    boolean isDebugMode = true;
   
    //src   {*.px}
	int  GAMEPARTICLE_ANNIU_BAODAI = 0;
	/**
	 * Particle handles index GAMEPARTICLE_NAME, which has 85 entries, from anniu_baodai.px at 0 to
	 * zhuahuobaoxiang.px at 84, all under GAMEPARTICLE_PATH. The constants upper-case the file
	 * names, but the files keep their mixed case, so a path must be built from the array string,
	 * not from the constant's name.
	 */
	int  GAMEPARTICLE_ANNIU_CHONGCI = 1;
	int  GAMEPARTICLE_ANNIU_DUNPAI = 2;
	int  GAMEPARTICLE_ANNIU_MOLICHONGCI = 3;
	int  GAMEPARTICLE_ANNIU_RUYI = 4;
	int  GAMEPARTICLE_BEIDONGJINENG = 5;
	int  GAMEPARTICLE_BGPOINT = 6;
	/**
	 * Variants ending in S, X15, X2 or _RED are separate handles, each with its own file: big2S.px
	 * at 7, big2S_Red.px at 8, big2x15.px at 9, big2x15_RED.px at 10 and big2x2.px at 11. Choosing
	 * a variant means picking a different constant; no offset rule links them.
	 */
	int  GAMEPARTICLE_BIG2S = 7;
	int  GAMEPARTICLE_BIG2S_RED = 8;
	int  GAMEPARTICLE_BIG2X15 = 9;
	int  GAMEPARTICLE_BIG2X15_RED = 10;
	int  GAMEPARTICLE_BIG2X2 = 11;
	int  GAMEPARTICLE_BIG2X2_RED = 12;
	int  GAMEPARTICLE_BOSSBEIJIZHONG = 13;
	int  GAMEPARTICLE_BOSSDEATH = 14;
	int  GAMEPARTICLE_BOSSFANGJINENG = 15;
	/**
	 * Handle 16 names Bossguanka_Chidaoju_dawa.px, with a capital B. On a case-sensitive file
	 * system, the lower-cased form taken from the constant name would not match the file.
	 */
	int  GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_DAWA = 16;
	int  GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_SHEJING = 17;
	int  GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOHUDIE = 18;
	int  GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOJINGANG = 19;
	int  GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIEZI = 20;
	int  GAMEPARTICLE_BOSSJISHA2 = 21;
	int  GAMEPARTICLE_BOSSSKILL033 = 22;
	int  GAMEPARTICLE_COINDISAPPEAR = 23;
	int  GAMEPARTICLE_COUNTDOWN = 24;
	int  GAMEPARTICLE_DANDELION = 25;
	int  GAMEPARTICLE_DAOJU1 = 26;
	int  GAMEPARTICLE_DIANSHICJ = 27;
	int  GAMEPARTICLE_EATITEM = 28;
	int  GAMEPARTICLE_FLY = 29;
	int  GAMEPARTICLE_FLYS = 30;
	int  GAMEPARTICLE_FLYX15 = 31;
	int  GAMEPARTICLE_FLYX2 = 32;
	int  GAMEPARTICLE_GET1K = 33;
	int  GAMEPARTICLE_GUANKASHENGLI1 = 34;
	int  GAMEPARTICLE_GUANKASHENGLI2 = 35;
	/**
	 * Handles are positional. Adding or removing a name anywhere but the end of GAMEPARTICLE_NAME
	 * shifts every later entry by one, and each constant after that point must be renumbered to
	 * keep pointing at the same file.
	 */
	int  GAMEPARTICLE_JINGJI_BEIJI = 36;
	int  GAMEPARTICLE_JINGJI_GONGJI = 37;
	int  GAMEPARTICLE_JUMP2 = 38;
	int  GAMEPARTICLE_LIBAO_GOUMAIFUHUO = 39;
	int  GAMEPARTICLE_LUZHANG_HUOQUAN = 40;
	int  GAMEPARTICLE_MAGNET = 41;
	int  GAMEPARTICLE_MAGNETS = 42;
	int  GAMEPARTICLE_MISSILEFIRE = 43;
	int  GAMEPARTICLE_MISSLIELINE = 44;
	int  GAMEPARTICLE_MOVEFOG = 45;
	int  GAMEPARTICLE_NEON = 46;
	int  GAMEPARTICLE_PAOPAO = 47;
	int  GAMEPARTICLE_RENWU_DAWA_ATTACK = 48;
	int  GAMEPARTICLE_RENWU_SHEJING_ATTACK = 49;
	int  GAMEPARTICLE_RENWU_XIAOHUDIE_ATTACK = 50;
	int  GAMEPARTICLE_RENWU_XIAOJINGANG_ATTACK = 51;
	int  GAMEPARTICLE_RENWU_XIEZIDAWANG_ATTACK = 52;
	/**
	 * Handles 48 to 52 are five consecutive attack effects. If the entries keep this order, a loop
	 * from GAMEPARTICLE_RENWU_DAWA_ATTACK to GAMEPARTICLE_RENWU_XIEZIDAWANG_ATTACK visits each of
	 * them once.
	 */
	int  GAMEPARTICLE_SAKURA = 53;
	int  GAMEPARTICLE_SHIELD = 54;
	int  GAMEPARTICLE_SHIELDCLEAR = 55;
	int  GAMEPARTICLE_SHIELDS = 56;
	int  GAMEPARTICLE_SHIELDX15 = 57;
	int  GAMEPARTICLE_SHIELDX2 = 58;
	int  GAMEPARTICLE_SPACE = 59;
	int  GAMEPARTICLE_SPACE1 = 60;
	int  GAMEPARTICLE_SPACE_BLUE = 61;
	int  GAMEPARTICLE_SPEED = 62;
	int  GAMEPARTICLE_SPEEDLINE = 63;
	int  GAMEPARTICLE_SPEEDLINEM = 64;
	int  GAMEPARTICLE_TREAD = 65;
	int  GAMEPARTICLE_TREADBIG = 66;
	int  GAMEPARTICLE_UI_FUHUOANNIU = 67;
	/**
	 * The four jia effects sort as text, not by number: jia1 is 68, jia10 is 69, jia2 is 70 and
	 * jia5 is 71. Picking one by amount has to go through the named constants, not handle 67 plus
	 * the amount.
	 */
	int  GAMEPARTICLE_UI_HUAFEI_JIA1 = 68;
	int  GAMEPARTICLE_UI_HUAFEI_JIA10 = 69;
	int  GAMEPARTICLE_UI_HUAFEI_JIA2 = 70;
	int  GAMEPARTICLE_UI_HUAFEI_JIA5 = 71;
	int  GAMEPARTICLE_UI_HUAFEI_LIGHT = 72;
	int  GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG = 73;
	int  GAMEPARTICLE_UI_JIEMIANXIUGAI_JIANTOU = 74;
	int  GAMEPARTICLE_UI_MISSIONTEXT = 75;
	int  GAMEPARTICLE_UI_MUBIAOFENSHU = 76;
	int  GAMEPARTICLE_UI_XINSHOU1 = 77;
	int  GAMEPARTICLE_UI_ZHUAHUOBAOXIANG = 78;
	int  GAMEPARTICLE_ULTRAMANCHIDAOJV = 79;
	int  GAMEPARTICLE_VEHICLE2AIR = 80;
	int  GAMEPARTICLE_VEHICLEAIR1 = 81;
	int  GAMEPARTICLE_VEHICLEAIR3 = 82;
	int  GAMEPARTICLE_YXZ_3XING = 83;
	int  GAMEPARTICLE_ZHUAHUOBAOXIANG = 84;

	/**
	 * Sound handles index SOUND_NAME, which has 92 entries, 0 to 91, under SOUND_PATH. The handle
	 * values repeat those of other tables (0 is also IMG_ACTIVEVALUE1 and SPINE_CG01), and nothing
	 * in the int type stops a handle from being used with the wrong array. A handle only means
	 * something together with its own array.
	 */
	int  SOUND_BAI_BOUNS_1 = 0;
    int  SOUND_BAI_BOUNS_2 = 1;
    int  SOUND_BAI_GAMESTART_1 = 2;
    int  SOUND_BAI_GAMESTART_2 = 3;
    int  SOUND_BAI_GAMESTART_3 = 4;
    int  SOUND_BAI_TEACH_1 = 5;
    int  SOUND_BAI_TEACH_2 = 6;
    int  SOUND_BAI_TEACH_3 = 7;
    /**
     * Extensions differ within SOUND_NAME. bg3 at 8 is bg3.mp3, but bg4 at 9 is bg4.ogg. The five
     * .mp3 entries are bg3, bossbg, bossitem, CG and gamebg; all the others are .ogg. The constant
     * carries no extension, so the extension comes only from the array string.
     */
    int  SOUND_BG3 = 8;
    int  SOUND_BG4 = 9;
    int  SOUND_BOSSBG = 10;
    int  SOUND_BOSSHURT = 11;
    int  SOUND_BOSSITEM = 12;
    int  SOUND_BOSSKILL = 13;
    int  SOUND_BUNENGDAOXIA = 14;
    /**
     * The file for SOUND_CG is CG.mp3, in upper case. Code that lower-cases the constant's name
     * would not match it on a case-sensitive file system.
     */
    int  SOUND_CG = 15;
    int  SOUND_CHAOZAN = 16;
    int  SOUND_COOL = 17;
    /**
     * Sound names come in groups that share a prefix (bai, die, hong, she, xie) and have numbered
     * variants. Not every number is present: die has teach_2 but no teach_1, and she has teacht_1
     * and teacht_3 but no teacht_2. Choosing within a group must use the handles that exist, not a
     * computed suffix.
     */
    int  SOUND_DIE_BOUNS_1 = 18;
    int  SOUND_DIE_BOUNS_2 = 19;
    int  SOUND_DIE_BOUNS_3 = 20;
    int  SOUND_DIE_GAMESTART_1 = 21;
    int  SOUND_DIE_GAMESTART_2 = 22;
    int  SOUND_DIE_TEACH_2 = 23;
    int  SOUND_GAMEBG = 24;
    int  SOUND_GONGXININ = 25;
    int  SOUND_GUANKAKAISHI = 26;
    int  SOUND_HAOBANG = 27;
    int  SOUND_HONG_BOUNS_1 = 28;
    int  SOUND_HONG_BOUNS_2 = 29;
    int  SOUND_HONG_BOUNS_3 = 30;
    int  SOUND_HONG_GAMESTART_1 = 31;
    int  SOUND_HONG_GAMESTART_2 = 32;
    int  SOUND_HONG_TEACH_1 = 33;
    int  SOUND_HONG_TEACH_2 = 34;
    /**
     * The constant is spelled to match its file name, i_cosume_heart.ogg. Renaming the constant
     * alone leaves the file name unchanged.
     */
    int  SOUND_I_COSUME_HEART = 35;
    int  SOUND_I_MAGNET = 36;
    int  SOUND_I_RUSH = 37;
    int  SOUND_I_SHELL_BREAK = 38;
    int  SOUND_JELLY = 39;
    int  SOUND_JINJIE = 40;
    int  SOUND_MISSTION = 41;
    int  SOUND_NICE = 42;
    int  SOUND_OPENSYSTEM = 43;
    int  SOUND_RENWUWANCHENG = 44;
    int  SOUND_R_ALERT = 45;
    int  SOUND_R_BONUS = 46;
    int  SOUND_R_CH_DIE = 47;
    int  SOUND_R_END_TUTORIAL = 48;
    int  SOUND_R_GAME_OVER = 49;
    int  SOUND_R_GET_FLYSTAR = 50;
    int  SOUND_R_GET_ITEM = 51;
    /**
     * The six star variants, 01 to 06, are consecutive at 52 to 57. SOUND_R_GET_STAR_01 + k for k
     * in 0 to 5 therefore reaches each of them; for example, k = 3 gives 55, which is
     * r_get_star_04.ogg. SOUND_R_GET_STAR_PET follows at 58, so a loop must stop before it.
     */
    int  SOUND_R_GET_STAR_01 = 52;
    int  SOUND_R_GET_STAR_02 = 53;
    int  SOUND_R_GET_STAR_03 = 54;
    int  SOUND_R_GET_STAR_04 = 55;
    int  SOUND_R_GET_STAR_05 = 56;
    int  SOUND_R_GET_STAR_06 = 57;
    int  SOUND_R_GET_STAR_PET = 58;
    int  SOUND_R_JUMP = 59;
    int  SOUND_R_JUMP_BIG = 60;
    int  SOUND_R_LANDING = 61;
    int  SOUND_R_LANDING_BIG = 62;
    int  SOUND_R_METEOR = 63;
    int  SOUND_R_MONSTER_BREAK = 64;
    int  SOUND_R_SCREEN_CLEAR = 65;
    /**
     * The boy and girl variants are adjacent, at 66 and 67. They are separate files, and choosing
     * one is left to the caller.
     */
    int  SOUND_R_SECOND_JUMP_BOY = 66;
    int  SOUND_R_SECOND_JUMP_GIRL = 67;
    int  SOUND_R_SPEEDUP = 68;
    int  SOUND_R_SPRING = 69;
    int  SOUND_SHE_BOUNS_1 = 70;
    int  SOUND_SHE_BOUNS_2 = 71;
    int  SOUND_SHE_BOUNS_3 = 72;
    int  SOUND_SHE_GAMESTART_1 = 73;
    int  SOUND_SHE_GAMESTART_2 = 74;
    int  SOUND_SHE_TEACHT_1 = 75;
    int  SOUND_SHE_TEACHT_3 = 76;
    int  SOUND_SHUAIDAILE = 77;
    /**
     * star1, star2 and star3 sit at 78 to 80, so SOUND_STAR1 + n - 1 gives starN for n from 1 to
     * 3. These are separate from the r_get_star group at 52 to 57.
     */
    int  SOUND_STAR1 = 78;
    int  SOUND_STAR2 = 79;
    int  SOUND_STAR3 = 80;
    int  SOUND_U_BUTTOM = 81;
    int  SOUND_U_CANCEL = 82;
    int  SOUND_U_GETPET = 83;
    int  SOUND_U_LEVEL_UP = 84;
    int  SOUND_XIE_BOUNS_1 = 85;
    int  SOUND_XIE_BOUNS_2 = 86;
    int  SOUND_XIE_BOUNS_3 = 87;
    int  SOUND_XIE_GAMESTART_1 = 88;
    int  SOUND_XIE_GAMESTART_2 = 89;
    int  SOUND_XIE_GAMESTART_3 = 90;
    int  SOUND_ZAN = 91;

    /**
     * Spine handles index SPINE_NAME, which has 14 entries, 0 to 13, under SPINE_PATH. Unlike the
     * particle, sound and animation arrays, these names carry no extension, so the code that opens
     * a skeleton must add one. Letter case varies: SPINE_ZQHULU = 11 is ZQhulu.
     */
    int  SPINE_CG01 = 0;
    int  SPINE_CG02 = 1;
    int  SPINE_CG03 = 2;
    int  SPINE_CG04 = 3;
    /**
     * cg01 to cg04 at 0 to 3 are consecutive, so SPINE_CG01 + i for i in 0 to 3 covers all four,
     * and 4 is already huluwa01.
     */
    int  SPINE_HULUWA01 = 4;
    int  SPINE_QQQP = 5;
    int  SPINE_SHEJING = 6;
    int  SPINE_XIAOHUDIE = 7;
    int  SPINE_XIAOHUDIEKX = 8;
    int  SPINE_XIAOJINGANG = 9;
    int  SPINE_XIEZIJING = 10;
    /**
     * The three ZQ entries at 11 to 13 share their base names with UIPARTICLE_ZQHULU,
     * UIPARTICLE_ZQQILIN and UIPARTICLE_ZQXIONGMAO. Those are different handles (108 to 110) in a
     * different table and folder.
     */
    int  SPINE_ZQHULU = 11;
    int  SPINE_ZQQILIN = 12;
    int  SPINE_ZQXIONGMAO = 13;

    /**
     * UI particle handles index UIPARTICLE_NAME, which has 111 entries, 0 to 110, under
     * UIPARTICLE_PATH. The file names mix letter cases freely. For example,
     * UIPARTICLE_PK_JIESUANVS = 23 names PK_JieSuanVS.px, so the full path is
     * UIparticle/PK_JieSuanVS.px, and it must be taken from the array exactly.
     */
    int  UIPARTICLE_BLACKHOLE = 0;
    int  UIPARTICLE_BLUEPOINTAPPEAR = 1;
    int  UIPARTICLE_BOMBSTAR = 2;
    int  UIPARTICLE_BOSSAPPEARS = 3;
    int  UIPARTICLE_BOXOPEN_S = 4;
    int  UIPARTICLE_CG = 5;
    int  UIPARTICLE_CHAOZHILIBAO2 = 6;
    int  UIPARTICLE_CHENGJIU_JIESSUO = 7;
    int  UIPARTICLE_DIANJIKAISHI = 8;
    int  UIPARTICLE_JIAOXUEQUAN = 9;
    /**
     * The five LiBao effects, 10 to 14, are adjacent only because of how the names sort. They are
     * independent files, and inserting a new name among them shifts them and every later handle.
     */
    int  UIPARTICLE_LIBAO_DIKUANG = 10;
    int  UIPARTICLE_LIBAO_SALE = 11;
    int  UIPARTICLE_LIBAO_SHANGCHENG = 12;
    int  UIPARTICLE_LIBAO_TIYAN = 13;
    int  UIPARTICLE_LIBAO_XIANSHIZHEKOU = 14;
    int  UIPARTICLE_LOADING = 15;
    int  UIPARTICLE_LOGONS = 16;
    int  UIPARTICLE_MAPSUO1 = 17;
    int  UIPARTICLE_MAPSUO2 = 18;
    int  UIPARTICLE_ORANGEPOINTAPPEAR = 19;
    /**
     * The thirteen PK effects run from 20 to 32 with no gaps. A loop from UIPARTICLE_PK_FAGUANG to
     * UIPARTICLE_PK_TUHAOCHANG covers the whole group, as long as no name is inserted inside it.
     */
    int  UIPARTICLE_PK_FAGUANG = 20;
    int  UIPARTICLE_PK_FENGMIAN = 21;
    int  UIPARTICLE_PK_JIESUAN = 22;
    int  UIPARTICLE_PK_JIESUANVS = 23;
    int  UIPARTICLE_PK_JINRUPK = 24;
    int  UIPARTICLE_PK_PKXINXI = 25;
    int  UIPARTICLE_PK_PPCHENGGONG = 26;
    int  UIPARTICLE_PK_QUANL = 27;
    int  UIPARTICLE_PK_QUANS = 28;
    int  UIPARTICLE_PK_SHENGLI = 29;
    int  UIPARTICLE_PK_SHENGLI2 = 30;
    int  UIPARTICLE_PK_SOUSUO = 31;
    int  UIPARTICLE_PK_TUHAOCHANG = 32;
    int  UIPARTICLE_POINTHELO = 33;
    int  UIPARTICLE_RANKUP = 34;
    int  UIPARTICLE_REDPOINTAPPEAR = 35;
    int  UIPARTICLE_RWHULUWA = 36;
    int  UIPARTICLE_RWSHEJING = 37;
    int  UIPARTICLE_RWXIAOHUDIE = 38;
    int  UIPARTICLE_RWXIAOJINGANG = 39;
    int  UIPARTICLE_RWXIEZIJING = 40;
    int  UIPARTICLE_TOPA = 41;
    int  UIPARTICLE_TOPB = 42;
    int  UIPARTICLE_TOPC = 43;
    /**
     * These three effects keep their UI40 prefix in the file name (UI40_JinJie_DCBAS.px and so
     * on). They are distinct from the UI_JinJie effects at 72 to 76, which have no 40 in the name.
     */
    int  UIPARTICLE_UI40_JINJIE_DCBAS = 44;
    int  UIPARTICLE_UI40_JINJIE_JINENG = 45;
    int  UIPARTICLE_UI40_JINJIE_SHUZI = 46;
    int  UIPARTICLE_UI_ANNIU_GOUMAI = 47;
    int  UIPARTICLE_UI_ANNIU_JINJIE = 48;
    int  UIPARTICLE_UI_ANNIU_JINJIE2 = 49;
    int  UIPARTICLE_UI_ANNIU_LINGQU = 50;
    int  UIPARTICLE_UI_ANNIU_SHENGJI = 51;
    int  UIPARTICLE_UI_ANNIU_ZUOQISHENGJI = 52;
    int  UIPARTICLE_UI_BEGIN = 53;
    int  UIPARTICLE_UI_BOXOPEN = 54;
    int  UIPARTICLE_UI_BOXOPEN2 = 55;
    int  UIPARTICLE_UI_BUYLUCK = 56;
    int  UIPARTICLE_UI_BUYPROP = 57;
    int  UIPARTICLE_UI_CHONGWUBJ = 58;
    int  UIPARTICLE_UI_CHONGWUDAN = 59;
    int  UIPARTICLE_UI_DADITU_EFFECT004 = 60;
    int  UIPARTICLE_UI_DADITU_EFFECT005 = 61;
    int  UIPARTICLE_UI_DAZHUANPAN_DAIJI = 62;
    int  UIPARTICLE_UI_DAZHUANPAN_HUODE = 63;
    int  UIPARTICLE_UI_DAZHUANPAN_RUN = 64;
    int  UIPARTICLE_UI_DEXING = 65;
    int  UIPARTICLE_UI_FANHUI = 66;
    int  UIPARTICLE_UI_GOUMAI = 67;
    int  UIPARTICLE_UI_HAOHUALIBAO = 68;
    int  UIPARTICLE_UI_HAOHUALIBAO1 = 69;
    int  UIPARTICLE_UI_JIAHAO = 70;
    int  UIPARTICLE_UI_JINBI = 71;
    int  UIPARTICLE_UI_JINJIE_DENGJIDCBA = 72;
    int  UIPARTICLE_UI_JINJIE_DIANJI1 = 73;
    int  UIPARTICLE_UI_JINJIE_JIANTOU_L = 74;
    int  UIPARTICLE_UI_JINJIE_JIANTOU_R = 75;
    int  UIPARTICLE_UI_JINJIE_RENWU_BOOK = 76;
    int  UIPARTICLE_UI_JUESE_CHUJI = 77;
    int  UIPARTICLE_UI_KAISHIYX = 78;
    int  UIPARTICLE_UI_LIBAO1 = 79;
    int  UIPARTICLE_UI_LIBAO2 = 80;
    int  UIPARTICLE_UI_LIJIGOUMAI = 81;
    int  UIPARTICLE_UI_MAIN_JUQING = 82;
    int  UIPARTICLE_UI_MAIN_TIAOZHAN = 83;
    int  UIPARTICLE_UI_MEIRI_DUIHUAKUANG = 84;
    int  UIPARTICLE_UI_MEIRI_LINQUJIANGLI = 85;
    int  UIPARTICLE_UI_RENWUSHUAXIN = 86;
    int  UIPARTICLE_UI_SCORE = 87;
    int  UIPARTICLE_UI_SHANDIAN = 88;
    int  UIPARTICLE_UI_SHANGCHENG = 89;
    int  UIPARTICLE_UI_SHENGJI = 90;
    int  UIPARTICLE_UI_SHENGJILV = 91;
    int  UIPARTICLE_UI_SHENGJIY = 92;
    int  UIPARTICLE_UI_SHUIJING = 93;
    /**
     * Both suo entries end in a capital letter O in the file name, ui_suo1O.px and ui_suo2O.px,
     * not in a zero. The constants copy that letter.
     */
    int  UIPARTICLE_UI_SUO1O = 94;
    int  UIPARTICLE_UI_SUO2O = 95;
    int  UIPARTICLE_UI_XINWEIBA = 96;
    int  UIPARTICLE_UI_XUANZHEMOSHI_ANNIU01 = 97;
    int  UIPARTICLE_UI_XUANZHEMOSHI_ANNIU02 = 98;
    int  UIPARTICLE_UI_XUNBAO = 99;
    /**
     * The standby variants are not next to their base effects. ui_xunbao1.px is at 100, but
     * ui_xunbao1_standby.px is at 103, with ui_xunbao10.px and its standby variant between them.
     * Base effects and standby variants must be paired by name, not by adding 1.
     */
    int  UIPARTICLE_UI_XUNBAO1 = 100;
    int  UIPARTICLE_UI_XUNBAO10 = 101;
    int  UIPARTICLE_UI_XUNBAO10_STANDBY = 102;
    int  UIPARTICLE_UI_XUNBAO1_STANDBY = 103;
    int  UIPARTICLE_UI_XUNBAO2 = 104;
    int  UIPARTICLE_UI_YIXUANZE = 105;
    int  UIPARTICLE_YUN_DAIJI = 106;
    int  UIPARTICLE_YUN_SANKAI = 107;
    /**
     * This handle shares its base name with SPINE_ZQHULU but resolves to UIparticle/ZQhulu.px.
     * Handle 108 in this table and 11 in the spine table are unrelated.
     */
    int  UIPARTICLE_ZQHULU = 108;
    int  UIPARTICLE_ZQQILIN = 109;
    int  UIPARTICLE_ZQXIONGMAO = 110;

    /**
     * Atlas handles index TEXTUREATLAS_NAME, which has 24 entries, 0 to 23, under
     * TEXTUREATLAS_PATH. As with spine, the names have no extension. Atlas numbering differs from
     * animation numbering after index 3, so an animation handle cannot be used as an atlas handle.
     */
    int  TEXTUREATLAS_BAOXIANG = 0;
    int  TEXTUREATLAS_CHUANSHANJIA = 1;
    int  TEXTUREATLAS_CIWEI = 2;
    int  TEXTUREATLAS_DAWA = 3;
    /**
     * The atlas name for this handle is gameparticle, all lower case, while handle 17 is
     * uiParticle with a capital P. These strings must be copied exactly rather than derived from
     * the constant names.
     */
    int  TEXTUREATLAS_GAMEPARTICLE = 4;
    int  TEXTUREATLAS_HAMA = 5;
    int  TEXTUREATLAS_HUDIE = 6;
    /**
     * hulu at 7, qilin at 14 and xiongmao at 21 are separate atlases. Animation entries such as
     * dawahulu or shejingqilin combine these names in a single .json file but have no atlas of
     * their own.
     */
    int  TEXTUREATLAS_HULU = 7;
    int  TEXTUREATLAS_JINGANG = 8;
    int  TEXTUREATLAS_JIUSELU = 9;
    int  TEXTUREATLAS_JIUWEIHU = 10;
    int  TEXTUREATLAS_MAOTOUYING = 11;
    int  TEXTUREATLAS_MAPOBJECTS = 12;
    int  TEXTUREATLAS_MIFENG = 13;
    int  TEXTUREATLAS_QILIN = 14;
    int  TEXTUREATLAS_SHEJING = 15;
    int  TEXTUREATLAS_SHEJING_B = 16;
    int  TEXTUREATLAS_UIPARTICLE = 17;
    int  TEXTUREATLAS_WUGONG = 18;
    int  TEXTUREATLAS_XIEZI = 19;
    int  TEXTUREATLAS_XIEZIDAWANG_B = 20;
    int  TEXTUREATLAS_XIONGMAO = 21;
    int  TEXTUREATLAS_XUEGUAI = 22;
    int  TEXTUREATLAS_YEZHU = 23;

    /**
     * This is the only handle into CMGC_NAME, which holds ConfigExtend.xml. Combined with
     * CMGC_PATH, it gives CMGC/ConfigExtend.xml.
     */
    int  CMGC_CONFIGEXTEND = 0;


    /**
     * Animation handles index ANIMATION_NAME, which has 34 entries, 0 to 33, each a .json file
     * under ANIMATION_PATH. ANIMATION_DAWA and TEXTUREATLAS_DAWA both equal 3, but the tables
     * diverge afterwards: ANIMATION_HAMA is 7 while TEXTUREATLAS_HAMA is 5. A handle must
     * therefore be looked up in its own table.
     */
    int  ANIMATION_BAOXIANG = 0;
    int  ANIMATION_CHUANSHANJIA = 1;
    int  ANIMATION_CIWEI = 2;
    int  ANIMATION_DAWA = 3;
    /**
     * The combined entries 4 to 6 (dawahulu, dawaqilin, dawaxiongmao) follow the plain dawa at 3.
     * The same pattern of one plain name followed by its hulu, qilin and xiongmao forms recurs for
     * hudie, jingang, shejing and xiezi.
     */
    int  ANIMATION_DAWAHULU = 4;
    int  ANIMATION_DAWAQILIN = 5;
    int  ANIMATION_DAWAXIONGMAO = 6;
    int  ANIMATION_HAMA = 7;
    int  ANIMATION_HUDIE = 8;
    int  ANIMATION_HUDIEHULU = 9;
    int  ANIMATION_HUDIEQILIN = 10;
    int  ANIMATION_HUDIEXIONGMAO = 11;
    int  ANIMATION_JINGANG = 12;
    int  ANIMATION_JINGANGHULU = 13;
    int  ANIMATION_JINGANGQILIN = 14;
    int  ANIMATION_JINGANGXIONGMAO = 15;
    int  ANIMATION_JIUSELU = 16;
    int  ANIMATION_JIUWEIHU = 17;
    int  ANIMATION_MAOTOUYING = 18;
    int  ANIMATION_MAPOBJECTS = 19;
    int  ANIMATION_MIFENG = 20;
    int  ANIMATION_SHEJING = 21;
    int  ANIMATION_SHEJINGHULU = 22;
    int  ANIMATION_SHEJINGQILIN = 23;
    int  ANIMATION_SHEJINGXIONGMAO = 24;
    /**
     * shejing_b.json at 25 follows shejingxiongmao.json rather than shejing.json, so the _b form
     * is not at its base handle plus 1. xiezidawang_b.json at 28 likewise has no plain xiezidawang
     * entry.
     */
    int  ANIMATION_SHEJING_B = 25;
    int  ANIMATION_WUGONG = 26;
    int  ANIMATION_XIEZI = 27;
    int  ANIMATION_XIEZIDAWANG_B = 28;
    int  ANIMATION_XIEZIHULU = 29;
    int  ANIMATION_XIEZIQILIN = 30;
    int  ANIMATION_XIEZIXIONGMAO = 31;
    int  ANIMATION_XUEGUAI = 32;
    int  ANIMATION_YEZHU = 33;

    /**
     * Image handles index imageNameStr and are listed by constant name, not by value, so the
     * values jump: IMG_0 is 789, while IMG_ACTIVEVALUE1 just after it is 0. The range 789 to 806
     * holds 0.jpg, 1.png, a1 to a5, b1 to b5 and six single images, all past the last pack end.
     */
    int  IMG_0 = 789;
    int  IMG_1 = 790;
    /**
     * a1 to a5 sit at 791 to 795 and are .jpg files, as are b1 to b5 at 796 to 800. IMG_A1 + k for
     * k in 0 to 4 walks through the a set.
     */
    int  IMG_A1 = 791;
    int  IMG_A2 = 792;
    int  IMG_A3 = 793;
    int  IMG_A4 = 794;
    int  IMG_A5 = 795;
    /**
     * The activeValue pack has no image 3: suffixes 1, 2, 4 and 5 map to 0, 1, 2 and 3. The number
     * in a constant's name is therefore not its offset from the pack start.
     */
    int  IMG_ACTIVEVALUE1 = 0;
    int  IMG_ACTIVEVALUE2 = 1;
    int  IMG_ACTIVEVALUE4 = 2;
    int  IMG_ACTIVEVALUE5 = 3;
    int  IMG_B1 = 796;
    int  IMG_B2 = 797;
    int  IMG_B3 = 798;
    int  IMG_B4 = 799;
    int  IMG_B5 = 800;
    /**
     * Each background pack's images sit at the pack start plus 0, 1 and 2. For example, IMG_BGC0 =
     * 10 is the first image of PACK_BG3, whose row starts at "10".
     */
    int  IMG_BGA0 = 4;
    int  IMG_BGA1 = 5;
    int  IMG_BGA2 = 6;
    int  IMG_BGB0 = 7;
    int  IMG_BGB1 = 8;
    int  IMG_BGB2 = 9;
    int  IMG_BGC0 = 10;
    int  IMG_BGC1 = 11;
    int  IMG_BGC2 = 12;
    int  IMG_BGD0 = 13;
    int  IMG_BGD1 = 14;
    int  IMG_BGD2 = 15;
    int  IMG_BGE0 = 16;
    int  IMG_BGE1 = 17;
    int  IMG_BGE2 = 18;
    int  IMG_BGF0 = 19;
    int  IMG_BGF1 = 20;
    int  IMG_BGF2 = 21;
    int  IMG_BGG0 = 22;
    int  IMG_BGG1 = 23;
    int  IMG_BGG2 = 24;
    int  IMG_BGH0 = 25;
    int  IMG_BGH1 = 26;
    int  IMG_BGH2 = 27;
    int  IMG_BGSKY0 = 28;
    int  IMG_BGSKY1 = 29;
    /**
     * Within a pack, images follow the text order of their file names, so bigmap10 to bigmap17 (32
     * to 39) come before bigmap2 (40). The pack start 30 plus N gives bigmapN only for N = 0 and
     * 1. Any other N must use its named constant.
     */
    int  IMG_BIGMAP0 = 30;
    int  IMG_BIGMAP1 = 31;
    int  IMG_BIGMAP10 = 32;
    int  IMG_BIGMAP11 = 33;
    int  IMG_BIGMAP12 = 34;
    int  IMG_BIGMAP13 = 35;
    int  IMG_BIGMAP14 = 36;
    int  IMG_BIGMAP15 = 37;
    int  IMG_BIGMAP16 = 38;
    int  IMG_BIGMAP17 = 39;
    int  IMG_BIGMAP2 = 40;
    int  IMG_BIGMAP3 = 41;
    int  IMG_BIGMAP4 = 42;
    int  IMG_BIGMAP5 = 43;
    int  IMG_BIGMAP6 = 44;
    int  IMG_BIGMAP7 = 45;
    int  IMG_BIGMAP8 = 46;
    int  IMG_BIGMAP9 = 47;
    /**
     * The button pack runs from 48 to 109, which is 62 images. Its suffixes run from 0 to 63 but
     * skip 28 and 51, and the text order places button2 at 60, after button19 at 59.
     */
    int  IMG_BUTTON0 = 48;
    int  IMG_BUTTON1 = 49;
    int  IMG_BUTTON10 = 50;
    int  IMG_BUTTON11 = 51;
    int  IMG_BUTTON12 = 52;
    int  IMG_BUTTON13 = 53;
    int  IMG_BUTTON14 = 54;
    int  IMG_BUTTON15 = 55;
    int  IMG_BUTTON16 = 56;
    int  IMG_BUTTON17 = 57;
    int  IMG_BUTTON18 = 58;
    int  IMG_BUTTON19 = 59;
    int  IMG_BUTTON2 = 60;
    int  IMG_BUTTON20 = 61;
    int  IMG_BUTTON21 = 62;
    int  IMG_BUTTON22 = 63;
    int  IMG_BUTTON23 = 64;
    int  IMG_BUTTON24 = 65;
    int  IMG_BUTTON25 = 66;
    int  IMG_BUTTON26 = 67;
    int  IMG_BUTTON27 = 68;
    /**
     * With no button28, button29 takes index 69, directly after button27 at 68.
     */
    int  IMG_BUTTON29 = 69;
    int  IMG_BUTTON3 = 70;
    int  IMG_BUTTON30 = 71;
    int  IMG_BUTTON31 = 72;
    int  IMG_BUTTON32 = 73;
    int  IMG_BUTTON33 = 74;
    int  IMG_BUTTON34 = 75;
    int  IMG_BUTTON35 = 76;
    int  IMG_BUTTON36 = 77;
    int  IMG_BUTTON37 = 78;
    int  IMG_BUTTON38 = 79;
    int  IMG_BUTTON39 = 80;
    int  IMG_BUTTON4 = 81;
    int  IMG_BUTTON40 = 82;
    int  IMG_BUTTON41 = 83;
    int  IMG_BUTTON42 = 84;
    int  IMG_BUTTON43 = 85;
    int  IMG_BUTTON44 = 86;
    int  IMG_BUTTON45 = 87;
    int  IMG_BUTTON46 = 88;
    int  IMG_BUTTON47 = 89;
    int  IMG_BUTTON48 = 90;
    int  IMG_BUTTON49 = 91;
    int  IMG_BUTTON5 = 92;
    int  IMG_BUTTON50 = 93;
    /**
     * With no button51, button52 takes index 94, directly after button50 at 93.
     */
    int  IMG_BUTTON52 = 94;
    int  IMG_BUTTON53 = 95;
    int  IMG_BUTTON54 = 96;
    int  IMG_BUTTON55 = 97;
    int  IMG_BUTTON56 = 98;
    int  IMG_BUTTON57 = 99;
    int  IMG_BUTTON58 = 100;
    int  IMG_BUTTON59 = 101;
    int  IMG_BUTTON6 = 102;
    int  IMG_BUTTON60 = 103;
    int  IMG_BUTTON61 = 104;
    int  IMG_BUTTON62 = 105;
    int  IMG_BUTTON63 = 106;
    int  IMG_BUTTON7 = 107;
    int  IMG_BUTTON8 = 108;
    int  IMG_BUTTON9 = 109;
    /**
     * The character pack mixes purely numeric suffixes with suffixes that end in a or b, and the
     * text order interleaves them. For example, character10a at 114 sits between character103 at
     * 113 and character10b at 115. Adjacent handles do not imply related images.
     */
    int  IMG_CHARACTER100 = 110;
    int  IMG_CHARACTER101 = 111;
    int  IMG_CHARACTER102 = 112;
    int  IMG_CHARACTER103 = 113;
    int  IMG_CHARACTER10A = 114;
    int  IMG_CHARACTER10B = 115;
    int  IMG_CHARACTER111 = 116;
    int  IMG_CHARACTER112 = 117;
    int  IMG_CHARACTER113 = 118;
    int  IMG_CHARACTER114 = 119;
    int  IMG_CHARACTER115 = 120;
    int  IMG_CHARACTER116 = 121;
    int  IMG_CHARACTER117 = 122;
    int  IMG_CHARACTER118 = 123;
    int  IMG_CHARACTER119 = 124;
    int  IMG_CHARACTER11A = 125;
    int  IMG_CHARACTER11B = 126;
    int  IMG_CHARACTER120 = 127;
    int  IMG_CHARACTER121 = 128;
    int  IMG_CHARACTER122 = 129;
    int  IMG_CHARACTER123 = 130;
    int  IMG_CHARACTER124 = 131;
    int  IMG_CHARACTER125 = 132;
    int  IMG_CHARACTER126 = 133;
    int  IMG_CHARACTER127 = 134;
    int  IMG_CHARACTER128 = 135;
    int  IMG_CHARACTER129 = 136;
    int  IMG_CHARACTER12A = 137;
    int  IMG_CHARACTER12B = 138;
    int  IMG_CHARACTER130 = 139;
    int  IMG_CHARACTER131 = 140;
    int  IMG_CHARACTER132 = 141;
    int  IMG_CHARACTER133 = 142;
    int  IMG_CHARACTER134 = 143;
    int  IMG_CHARACTER135 = 144;
    int  IMG_CHARACTER136 = 145;
    int  IMG_CHARACTER137 = 146;
    int  IMG_CHARACTER138 = 147;
    int  IMG_CHARACTER139 = 148;
    int  IMG_CHARACTER13A = 149;
    int  IMG_CHARACTER13B = 150;
    int  IMG_CHARACTER140 = 151;
    int  IMG_CHARACTER141 = 152;
    int  IMG_CHARACTER142 = 153;
    int  IMG_CHARACTER143 = 154;
    int  IMG_CHARACTER144 = 155;
    int  IMG_CHARACTER145 = 156;
    int  IMG_CHARACTER146 = 157;
    int  IMG_CHARACTER14A = 158;
    int  IMG_CHARACTER14B = 159;
    int  IMG_CHARACTER153 = 160;
    int  IMG_CHARACTER154 = 161;
    int  IMG_CHARACTER155 = 162;
    int  IMG_CHARACTER156 = 163;
    int  IMG_CHARACTER157 = 164;
    int  IMG_CHARACTER158 = 165;
    int  IMG_CHARACTER159 = 166;
    int  IMG_CHARACTER15A = 167;
    int  IMG_CHARACTER15B = 168;
    int  IMG_CHARACTER160 = 169;
    int  IMG_CHARACTER161 = 170;
    int  IMG_CHARACTER162 = 171;
    int  IMG_CHARACTER163 = 172;
    int  IMG_CHARACTER164 = 173;
    int  IMG_CHARACTER165 = 174;
    int  IMG_CHARACTER166 = 175;
    int  IMG_CHARACTER167 = 176;
    int  IMG_CHARACTER168 = 177;
    int  IMG_CHARACTER169 = 178;
    int  IMG_CHARACTER16A = 179;
    int  IMG_CHARACTER16B = 180;
    int  IMG_CHARACTER170 = 181;
    int  IMG_CHARACTER171 = 182;
    int  IMG_CHARACTER172 = 183;
    int  IMG_CHARACTER173 = 184;
    int  IMG_CHARACTER17A = 185;
    int  IMG_CHARACTER17B = 186;
    int  IMG_CHARACTER18A = 187;
    int  IMG_CHARACTER18B = 188;
    int  IMG_CHARACTER19A = 189;
    int  IMG_CHARACTER19B = 190;
    int  IMG_CHARACTER1A = 191;
    int  IMG_CHARACTER1B = 192;
    int  IMG_CHARACTER20A = 193;
    int  IMG_CHARACTER20B = 194;
    int  IMG_CHARACTER21A = 195;
    int  IMG_CHARACTER21B = 196;
    int  IMG_CHARACTER22A = 197;
    int  IMG_CHARACTER22B = 198;
    int  IMG_CHARACTER2A = 199;
    int  IMG_CHARACTER2B = 200;
    int  IMG_CHARACTER3A = 201;
    int  IMG_CHARACTER3B = 202;
    int  IMG_CHARACTER4A = 203;
    int  IMG_CHARACTER4B = 204;
    int  IMG_CHARACTER5A = 205;
    int  IMG_CHARACTER5B = 206;
    int  IMG_CHARACTER6A = 207;
    int  IMG_CHARACTER6B = 208;
    int  IMG_CHARACTER7A = 209;
    int  IMG_CHARACTER7B = 210;
    int  IMG_CHARACTER88 = 211;
    int  IMG_CHARACTER89 = 212;
    int  IMG_CHARACTER8A = 213;
    int  IMG_CHARACTER8B = 214;
    int  IMG_CHARACTER90 = 215;
    int  IMG_CHARACTER91 = 216;
    int  IMG_CHARACTER92 = 217;
    int  IMG_CHARACTER93 = 218;
    int  IMG_CHARACTER94 = 219;
    int  IMG_CHARACTER95 = 220;
    int  IMG_CHARACTER96 = 221;
    int  IMG_CHARACTER97 = 222;
    int  IMG_CHARACTER98 = 223;
    int  IMG_CHARACTER99 = 224;
    int  IMG_CHARACTER9A = 225;
    int  IMG_CHARACTER9B = 226;
    /**
     * chuanshanjia.png at 801 shares its base name with TEXTUREATLAS_CHUANSHANJIA and
     * ANIMATION_CHUANSHANJIA, but it is a separate image handle and lies outside every pack range.
     * The same holds for ciwei, jiuselu, jiuweihu, maotouying and mifeng at 802 to 806.
     */
    int  IMG_CHUANSHANJIA = 801;
    int  IMG_CIWEI = 802;
    /**
     * The cover pack spans 227 to 230 and holds cover0, cover1 and cover3. There is no cover2, so
     * IMG_COVER3 is 229, not 230.
     */
    int  IMG_COVER0 = 227;
    int  IMG_COVER1 = 228;
    int  IMG_COVER3 = 229;
    /**
     * The equipment pack, 230 to 291, has every suffix from 0 to 61, which is 62 images. Text
     * order still applies, so IMG_EQUIPMENT2 is 242, not 232.
     */
    int  IMG_EQUIPMENT0 = 230;
    int  IMG_EQUIPMENT1 = 231;
    int  IMG_EQUIPMENT10 = 232;
    int  IMG_EQUIPMENT11 = 233;
    int  IMG_EQUIPMENT12 = 234;
    int  IMG_EQUIPMENT13 = 235;
    int  IMG_EQUIPMENT14 = 236;
    int  IMG_EQUIPMENT15 = 237;
    int  IMG_EQUIPMENT16 = 238;
    int  IMG_EQUIPMENT17 = 239;
    int  IMG_EQUIPMENT18 = 240;
    int  IMG_EQUIPMENT19 = 241;
    int  IMG_EQUIPMENT2 = 242;
    int  IMG_EQUIPMENT20 = 243;
    int  IMG_EQUIPMENT21 = 244;
    int  IMG_EQUIPMENT22 = 245;
    int  IMG_EQUIPMENT23 = 246;
    int  IMG_EQUIPMENT24 = 247;
    int  IMG_EQUIPMENT25 = 248;
    int  IMG_EQUIPMENT26 = 249;
    int  IMG_EQUIPMENT27 = 250;
    int  IMG_EQUIPMENT28 = 251;
    int  IMG_EQUIPMENT29 = 252;
    int  IMG_EQUIPMENT3 = 253;
    int  IMG_EQUIPMENT30 = 254;
    int  IMG_EQUIPMENT31 = 255;
    int  IMG_EQUIPMENT32 = 256;
    int  IMG_EQUIPMENT33 = 257;
    int  IMG_EQUIPMENT34 = 258;
    int  IMG_EQUIPMENT35 = 259;
    int  IMG_EQUIPMENT36 = 260;
    int  IMG_EQUIPMENT37 = 261;
    int  IMG_EQUIPMENT38 = 262;
    int  IMG_EQUIPMENT39 = 263;
    int  IMG_EQUIPMENT4 = 264;
    int  IMG_EQUIPMENT40 = 265;
    int  IMG_EQUIPMENT41 = 266;
    int  IMG_EQUIPMENT42 = 267;
    int  IMG_EQUIPMENT43 = 268;
    int  IMG_EQUIPMENT44 = 269;
    int  IMG_EQUIPMENT45 = 270;
    int  IMG_EQUIPMENT46 = 271;
    int  IMG_EQUIPMENT47 = 272;
    int  IMG_EQUIPMENT48 = 273;
    int  IMG_EQUIPMENT49 = 274;
    int  IMG_EQUIPMENT5 = 275;
    int  IMG_EQUIPMENT50 = 276;
    int  IMG_EQUIPMENT51 = 277;
    int  IMG_EQUIPMENT52 = 278;
    int  IMG_EQUIPMENT53 = 279;
    int  IMG_EQUIPMENT54 = 280;
    int  IMG_EQUIPMENT55 = 281;
    int  IMG_EQUIPMENT56 = 282;
    int  IMG_EQUIPMENT57 = 283;
    int  IMG_EQUIPMENT58 = 284;
    int  IMG_EQUIPMENT59 = 285;
    int  IMG_EQUIPMENT6 = 286;
    int  IMG_EQUIPMENT60 = 287;
    int  IMG_EQUIPMENT61 = 288;
    int  IMG_EQUIPMENT7 = 289;
    int  IMG_EQUIPMENT8 = 290;
    int  IMG_EQUIPMENT9 = 291;
    /**
     * The gift pack spans 292 to 350, which is 59 images. Its suffixes run from 0 to 62 but skip
     * 42, 43, 45 and 50, so IMG_GIFT44 at 329 directly follows IMG_GIFT41 at 328.
     */
    int  IMG_GIFT0 = 292;
    int  IMG_GIFT1 = 293;
    int  IMG_GIFT10 = 294;
    int  IMG_GIFT11 = 295;
    int  IMG_GIFT12 = 296;
    int  IMG_GIFT13 = 297;
    int  IMG_GIFT14 = 298;
    int  IMG_GIFT15 = 299;
    int  IMG_GIFT16 = 300;
    int  IMG_GIFT17 = 301;
    int  IMG_GIFT18 = 302;
    int  IMG_GIFT19 = 303;
    int  IMG_GIFT2 = 304;
    int  IMG_GIFT20 = 305;
    int  IMG_GIFT21 = 306;
    int  IMG_GIFT22 = 307;
    int  IMG_GIFT23 = 308;
    int  IMG_GIFT24 = 309;
    int  IMG_GIFT25 = 310;
    int  IMG_GIFT26 = 311;
    int  IMG_GIFT27 = 312;
    int  IMG_GIFT28 = 313;
    int  IMG_GIFT29 = 314;
    int  IMG_GIFT3 = 315;
    int  IMG_GIFT30 = 316;
    int  IMG_GIFT31 = 317;
    int  IMG_GIFT32 = 318;
    int  IMG_GIFT33 = 319;
    int  IMG_GIFT34 = 320;
    int  IMG_GIFT35 = 321;
    int  IMG_GIFT36 = 322;
    int  IMG_GIFT37 = 323;
    int  IMG_GIFT38 = 324;
    int  IMG_GIFT39 = 325;
    int  IMG_GIFT4 = 326;
    int  IMG_GIFT40 = 327;
    int  IMG_GIFT41 = 328;
    int  IMG_GIFT44 = 329;
    int  IMG_GIFT46 = 330;
    int  IMG_GIFT47 = 331;
    int  IMG_GIFT48 = 332;
    int  IMG_GIFT49 = 333;
    int  IMG_GIFT5 = 334;
    int  IMG_GIFT51 = 335;
    int  IMG_GIFT52 = 336;
    int  IMG_GIFT53 = 337;
    int  IMG_GIFT54 = 338;
    int  IMG_GIFT55 = 339;
    int  IMG_GIFT56 = 340;
    int  IMG_GIFT57 = 341;
    int  IMG_GIFT58 = 342;
    int  IMG_GIFT59 = 343;
    int  IMG_GIFT6 = 344;
    int  IMG_GIFT60 = 345;
    int  IMG_GIFT61 = 346;
    int  IMG_GIFT62 = 347;
    int  IMG_GIFT7 = 348;
    int  IMG_GIFT8 = 349;
    int  IMG_GIFT9 = 350;
    /**
     * The head pack, 351 to 364, holds head0 to head13. Text order puts head10 to head13 at 353 to
     * 356, before head2 at 357.
     */
    int  IMG_HEAD0 = 351;
    int  IMG_HEAD1 = 352;
    int  IMG_HEAD10 = 353;
    int  IMG_HEAD11 = 354;
    int  IMG_HEAD12 = 355;
    int  IMG_HEAD13 = 356;
    int  IMG_HEAD2 = 357;
    int  IMG_HEAD3 = 358;
    int  IMG_HEAD4 = 359;
    int  IMG_HEAD5 = 360;
    int  IMG_HEAD6 = 361;
    int  IMG_HEAD7 = 362;
    int  IMG_HEAD8 = 363;
    int  IMG_HEAD9 = 364;
    /**
     * The helpAndAbout pack spans 365 to 382, with all 18 suffixes from 0 to 17 present.
     */
    int  IMG_HELPANDABOUT0 = 365;
    int  IMG_HELPANDABOUT1 = 366;
    int  IMG_HELPANDABOUT10 = 367;
    int  IMG_HELPANDABOUT11 = 368;
    int  IMG_HELPANDABOUT12 = 369;
    int  IMG_HELPANDABOUT13 = 370;
    int  IMG_HELPANDABOUT14 = 371;
    int  IMG_HELPANDABOUT15 = 372;
    int  IMG_HELPANDABOUT16 = 373;
    int  IMG_HELPANDABOUT17 = 374;
    int  IMG_HELPANDABOUT2 = 375;
    int  IMG_HELPANDABOUT3 = 376;
    int  IMG_HELPANDABOUT4 = 377;
    int  IMG_HELPANDABOUT5 = 378;
    int  IMG_HELPANDABOUT6 = 379;
    int  IMG_HELPANDABOUT7 = 380;
    int  IMG_HELPANDABOUT8 = 381;
    int  IMG_HELPANDABOUT9 = 382;
    /**
     * jchd0 to jchd3 fill the whole jchd pack, 383 to 386, in numeric order, because every suffix
     * here has a single digit.
     */
    int  IMG_JCHD0 = 383;
    int  IMG_JCHD1 = 384;
    int  IMG_JCHD2 = 385;
    int  IMG_JCHD3 = 386;
    int  IMG_JIUSELU = 803;
    int  IMG_JIUWEIHU = 804;
    /**
     * IMG_LEN is not an image handle. It is one more than the largest handle, IMG_MIFENG = 806,
     * and so equals the number of names in imageNameStr. An array indexed by image handle needs
     * this many slots to cover 0 to 806.
     */
    int  IMG_LEN = 807;
    /**
     * The lucKDraw pack, 387 to 401, holds 15 images: suffixes 0, 1, 2 and 14 to 25. Suffixes 3 to
     * 13 do not exist, so lucKDraw14 sits at 389, right after lucKDraw1.
     */
    int  IMG_LUCKDRAW0 = 387;
    int  IMG_LUCKDRAW1 = 388;
    int  IMG_LUCKDRAW14 = 389;
    int  IMG_LUCKDRAW15 = 390;
    int  IMG_LUCKDRAW16 = 391;
    int  IMG_LUCKDRAW17 = 392;
    int  IMG_LUCKDRAW18 = 393;
    int  IMG_LUCKDRAW19 = 394;
    int  IMG_LUCKDRAW2 = 395;
    int  IMG_LUCKDRAW20 = 396;
    int  IMG_LUCKDRAW21 = 397;
    int  IMG_LUCKDRAW22 = 398;
    int  IMG_LUCKDRAW23 = 399;
    int  IMG_LUCKDRAW24 = 400;
    int  IMG_LUCKDRAW25 = 401;
    /**
     * The mainInterface pack spans 402 to 418, with all suffixes from 0 to 16 present;
     * mainInterface2 sits at 411, after mainInterface16.
     */
    int  IMG_MAININTERFACE0 = 402;
    int  IMG_MAININTERFACE1 = 403;
    int  IMG_MAININTERFACE10 = 404;
    int  IMG_MAININTERFACE11 = 405;
    int  IMG_MAININTERFACE12 = 406;
    int  IMG_MAININTERFACE13 = 407;
    int  IMG_MAININTERFACE14 = 408;
    int  IMG_MAININTERFACE15 = 409;
    int  IMG_MAININTERFACE16 = 410;
    int  IMG_MAININTERFACE2 = 411;
    int  IMG_MAININTERFACE3 = 412;
    int  IMG_MAININTERFACE4 = 413;
    int  IMG_MAININTERFACE5 = 414;
    int  IMG_MAININTERFACE6 = 415;
    int  IMG_MAININTERFACE7 = 416;
    int  IMG_MAININTERFACE8 = 417;
    int  IMG_MAININTERFACE9 = 418;
    int  IMG_MAOTOUYING = 805;
    /**
     * The medal pack spans 419 to 430 and holds medal0 to medal11. Text order places medal10 and
     * medal11 at 421 and 422.
     */
    int  IMG_MEDAL0 = 419;
    int  IMG_MEDAL1 = 420;
    int  IMG_MEDAL10 = 421;
    int  IMG_MEDAL11 = 422;
    int  IMG_MEDAL2 = 423;
    int  IMG_MEDAL3 = 424;
    int  IMG_MEDAL4 = 425;
    int  IMG_MEDAL5 = 426;
    int  IMG_MEDAL6 = 427;
    int  IMG_MEDAL7 = 428;
    int  IMG_MEDAL8 = 429;
    int  IMG_MEDAL9 = 430;
    int  IMG_MIFENG = 806;
    /**
     * The notice pack spans 431 to 436 and holds notice0 to notice5 in order.
     */
    int  IMG_NOTICE0 = 431;
    int  IMG_NOTICE1 = 432;
    int  IMG_NOTICE2 = 433;
    int  IMG_NOTICE3 = 434;
    int  IMG_NOTICE4 = 435;
    int  IMG_NOTICE5 = 436;
    /**
     * The number pack spans 437 to 458 and holds number0 to number21. Because of text order,
     * IMG_NUMBER0 + d gives the image for digit d only for d = 0 and 1; number2 is at 449.
     */
    int  IMG_NUMBER0 = 437;
    int  IMG_NUMBER1 = 438;
    int  IMG_NUMBER10 = 439;
    int  IMG_NUMBER11 = 440;
    int  IMG_NUMBER12 = 441;
    int  IMG_NUMBER13 = 442;
    int  IMG_NUMBER14 = 443;
    int  IMG_NUMBER15 = 444;
    int  IMG_NUMBER16 = 445;
    int  IMG_NUMBER17 = 446;
    int  IMG_NUMBER18 = 447;
    int  IMG_NUMBER19 = 448;
    int  IMG_NUMBER2 = 449;
    int  IMG_NUMBER20 = 450;
    int  IMG_NUMBER21 = 451;
    int  IMG_NUMBER3 = 452;
    int  IMG_NUMBER4 = 453;
    int  IMG_NUMBER5 = 454;
    int  IMG_NUMBER6 = 455;
    int  IMG_NUMBER7 = 456;
    int  IMG_NUMBER8 = 457;
    int  IMG_NUMBER9 = 458;
    /**
     * The pet pack spans 459 to 487 and holds pet0 to pet28, which is 29 images. pet2 sits at 471,
     * after pet19 to pet28 would suggest otherwise: it follows pet19 at 470.
     */
    int  IMG_PET0 = 459;
    int  IMG_PET1 = 460;
    int  IMG_PET10 = 461;
    int  IMG_PET11 = 462;
    int  IMG_PET12 = 463;
    int  IMG_PET13 = 464;
    int  IMG_PET14 = 465;
    int  IMG_PET15 = 466;
    int  IMG_PET16 = 467;
    int  IMG_PET17 = 468;
    int  IMG_PET18 = 469;
    int  IMG_PET19 = 470;
    int  IMG_PET2 = 471;
    int  IMG_PET20 = 472;
    int  IMG_PET21 = 473;
    int  IMG_PET22 = 474;
    int  IMG_PET23 = 475;
    int  IMG_PET24 = 476;
    int  IMG_PET25 = 477;
    int  IMG_PET26 = 478;
    int  IMG_PET27 = 479;
    int  IMG_PET28 = 480;
    int  IMG_PET3 = 481;
    int  IMG_PET4 = 482;
    int  IMG_PET5 = 483;
    int  IMG_PET6 = 484;
    int  IMG_PET7 = 485;
    int  IMG_PET8 = 486;
    int  IMG_PET9 = 487;
    /**
     * The pk pack, 488 to 494, holds pk0 to pk6. The pk_ckxx images that follow, 495 to 498, form
     * their own pack, PACK_PK_CKXX.
     */
    int  IMG_PK0 = 488;
    int  IMG_PK1 = 489;
    int  IMG_PK2 = 490;
    int  IMG_PK3 = 491;
    int  IMG_PK4 = 492;
    int  IMG_PK5 = 493;
    int  IMG_PK6 = 494;
    int  IMG_PK_CKXX0 = 495;
    int  IMG_PK_CKXX1 = 496;
    int  IMG_PK_CKXX2 = 497;
    int  IMG_PK_CKXX3 = 498;
    /**
     * The public pack holds public0 to public57 at 499 to 556, in text order. Its range in
     * packNameStr runs to 558 so that it also covers suo.png at 557.
     */
    int  IMG_PUBLIC0 = 499;
    int  IMG_PUBLIC1 = 500;
    int  IMG_PUBLIC10 = 501;
    int  IMG_PUBLIC11 = 502;
    int  IMG_PUBLIC12 = 503;
    int  IMG_PUBLIC13 = 504;
    int  IMG_PUBLIC14 = 505;
    int  IMG_PUBLIC15 = 506;
    int  IMG_PUBLIC16 = 507;
    int  IMG_PUBLIC17 = 508;
    int  IMG_PUBLIC18 = 509;
    int  IMG_PUBLIC19 = 510;
    int  IMG_PUBLIC2 = 511;
    int  IMG_PUBLIC20 = 512;
    int  IMG_PUBLIC21 = 513;
    int  IMG_PUBLIC22 = 514;
    int  IMG_PUBLIC23 = 515;
    int  IMG_PUBLIC24 = 516;
    int  IMG_PUBLIC25 = 517;
    int  IMG_PUBLIC26 = 518;
    int  IMG_PUBLIC27 = 519;
    int  IMG_PUBLIC28 = 520;
    int  IMG_PUBLIC29 = 521;
    int  IMG_PUBLIC3 = 522;
    int  IMG_PUBLIC30 = 523;
    int  IMG_PUBLIC31 = 524;
    int  IMG_PUBLIC32 = 525;
    int  IMG_PUBLIC33 = 526;
    int  IMG_PUBLIC34 = 527;
    int  IMG_PUBLIC35 = 528;
    int  IMG_PUBLIC36 = 529;
    int  IMG_PUBLIC37 = 530;
    int  IMG_PUBLIC38 = 531;
    int  IMG_PUBLIC39 = 532;
    int  IMG_PUBLIC4 = 533;
    int  IMG_PUBLIC40 = 534;
    int  IMG_PUBLIC41 = 535;
    int  IMG_PUBLIC42 = 536;
    int  IMG_PUBLIC43 = 537;
    int  IMG_PUBLIC44 = 538;
    int  IMG_PUBLIC45 = 539;
    int  IMG_PUBLIC46 = 540;
    int  IMG_PUBLIC47 = 541;
    int  IMG_PUBLIC48 = 542;
    int  IMG_PUBLIC49 = 543;
    int  IMG_PUBLIC5 = 544;
    int  IMG_PUBLIC50 = 545;
    int  IMG_PUBLIC51 = 546;
    int  IMG_PUBLIC52 = 547;
    int  IMG_PUBLIC53 = 548;
    int  IMG_PUBLIC54 = 549;
    int  IMG_PUBLIC55 = 550;
    int  IMG_PUBLIC56 = 551;
    int  IMG_PUBLIC57 = 552;
    int  IMG_PUBLIC6 = 553;
    int  IMG_PUBLIC7 = 554;
    int  IMG_PUBLIC8 = 555;
    int  IMG_PUBLIC9 = 556;
    /**
     * rankingList starts at 558, not 557, because suo.png takes 557 at the end of the public
     * range. Its 18 images run up to 575.
     */
    int  IMG_RANKINGLIST0 = 558;
    int  IMG_RANKINGLIST1 = 559;
    int  IMG_RANKINGLIST10 = 560;
    int  IMG_RANKINGLIST11 = 561;
    int  IMG_RANKINGLIST12 = 562;
    int  IMG_RANKINGLIST13 = 563;
    int  IMG_RANKINGLIST14 = 564;
    int  IMG_RANKINGLIST15 = 565;
    int  IMG_RANKINGLIST16 = 566;
    int  IMG_RANKINGLIST17 = 567;
    int  IMG_RANKINGLIST2 = 568;
    int  IMG_RANKINGLIST3 = 569;
    int  IMG_RANKINGLIST4 = 570;
    int  IMG_RANKINGLIST5 = 571;
    int  IMG_RANKINGLIST6 = 572;
    int  IMG_RANKINGLIST7 = 573;
    int  IMG_RANKINGLIST8 = 574;
    int  IMG_RANKINGLIST9 = 575;
    /**
     * The resurrection pack spans 576 to 585 and holds resurrection0 to resurrection9 in numeric
     * order.
     */
    int  IMG_RESURRECTION0 = 576;
    int  IMG_RESURRECTION1 = 577;
    int  IMG_RESURRECTION2 = 578;
    int  IMG_RESURRECTION3 = 579;
    int  IMG_RESURRECTION4 = 580;
    int  IMG_RESURRECTION5 = 581;
    int  IMG_RESURRECTION6 = 582;
    int  IMG_RESURRECTION7 = 583;
    int  IMG_RESURRECTION8 = 584;
    int  IMG_RESURRECTION9 = 585;
    /**
     * The settlement pack spans 586 to 657, which is 72 images. Its suffixes run from 0 to 72
     * without 6, and text order puts settlement10 at 588, right after settlement1.
     */
    int  IMG_SETTLEMENT0 = 586;
    int  IMG_SETTLEMENT1 = 587;
    int  IMG_SETTLEMENT10 = 588;
    int  IMG_SETTLEMENT11 = 589;
    int  IMG_SETTLEMENT12 = 590;
    int  IMG_SETTLEMENT13 = 591;
    int  IMG_SETTLEMENT14 = 592;
    int  IMG_SETTLEMENT15 = 593;
    int  IMG_SETTLEMENT16 = 594;
    int  IMG_SETTLEMENT17 = 595;
    int  IMG_SETTLEMENT18 = 596;
    int  IMG_SETTLEMENT19 = 597;
    int  IMG_SETTLEMENT2 = 598;
    int  IMG_SETTLEMENT20 = 599;
    int  IMG_SETTLEMENT21 = 600;
    int  IMG_SETTLEMENT22 = 601;
    int  IMG_SETTLEMENT23 = 602;
    int  IMG_SETTLEMENT24 = 603;
    int  IMG_SETTLEMENT25 = 604;
    int  IMG_SETTLEMENT26 = 605;
    int  IMG_SETTLEMENT27 = 606;
    int  IMG_SETTLEMENT28 = 607;
    int  IMG_SETTLEMENT29 = 608;
    int  IMG_SETTLEMENT3 = 609;
    int  IMG_SETTLEMENT30 = 610;
    int  IMG_SETTLEMENT31 = 611;
    int  IMG_SETTLEMENT32 = 612;
    int  IMG_SETTLEMENT33 = 613;
    int  IMG_SETTLEMENT34 = 614;
    int  IMG_SETTLEMENT35 = 615;
    int  IMG_SETTLEMENT36 = 616;
    int  IMG_SETTLEMENT37 = 617;
    int  IMG_SETTLEMENT38 = 618;
    int  IMG_SETTLEMENT39 = 619;
    int  IMG_SETTLEMENT4 = 620;
    int  IMG_SETTLEMENT40 = 621;
    int  IMG_SETTLEMENT41 = 622;
    int  IMG_SETTLEMENT42 = 623;
    int  IMG_SETTLEMENT43 = 624;
    int  IMG_SETTLEMENT44 = 625;
    int  IMG_SETTLEMENT45 = 626;
    int  IMG_SETTLEMENT46 = 627;
    int  IMG_SETTLEMENT47 = 628;
    int  IMG_SETTLEMENT48 = 629;
    int  IMG_SETTLEMENT49 = 630;
    int  IMG_SETTLEMENT5 = 631;
    int  IMG_SETTLEMENT50 = 632;
    int  IMG_SETTLEMENT51 = 633;
    int  IMG_SETTLEMENT52 = 634;
    int  IMG_SETTLEMENT53 = 635;
    int  IMG_SETTLEMENT54 = 636;
    int  IMG_SETTLEMENT55 = 637;
    int  IMG_SETTLEMENT56 = 638;
    int  IMG_SETTLEMENT57 = 639;
    int  IMG_SETTLEMENT58 = 640;
    int  IMG_SETTLEMENT59 = 641;
    /**
     * Because settlement6 is absent, settlement59 at 641 is followed directly by settlement60 at
     * 642.
     */
    int  IMG_SETTLEMENT60 = 642;
    int  IMG_SETTLEMENT61 = 643;
    int  IMG_SETTLEMENT62 = 644;
    int  IMG_SETTLEMENT63 = 645;
    int  IMG_SETTLEMENT64 = 646;
    int  IMG_SETTLEMENT65 = 647;
    int  IMG_SETTLEMENT66 = 648;
    int  IMG_SETTLEMENT67 = 649;
    int  IMG_SETTLEMENT68 = 650;
    int  IMG_SETTLEMENT69 = 651;
    int  IMG_SETTLEMENT7 = 652;
    int  IMG_SETTLEMENT70 = 653;
    int  IMG_SETTLEMENT71 = 654;
    int  IMG_SETTLEMENT72 = 655;
    int  IMG_SETTLEMENT8 = 656;
    int  IMG_SETTLEMENT9 = 657;
    /**
     * The shop pack spans 658 to 695 and holds shop0 to shop37, which is 38 images.
     */
    int  IMG_SHOP0 = 658;
    int  IMG_SHOP1 = 659;
    int  IMG_SHOP10 = 660;
    int  IMG_SHOP11 = 661;
    int  IMG_SHOP12 = 662;
    int  IMG_SHOP13 = 663;
    int  IMG_SHOP14 = 664;
    int  IMG_SHOP15 = 665;
    int  IMG_SHOP16 = 666;
    int  IMG_SHOP17 = 667;
    int  IMG_SHOP18 = 668;
    int  IMG_SHOP19 = 669;
    int  IMG_SHOP2 = 670;
    int  IMG_SHOP20 = 671;
    int  IMG_SHOP21 = 672;
    int  IMG_SHOP22 = 673;
    int  IMG_SHOP23 = 674;
    int  IMG_SHOP24 = 675;
    int  IMG_SHOP25 = 676;
    int  IMG_SHOP26 = 677;
    int  IMG_SHOP27 = 678;
    int  IMG_SHOP28 = 679;
    int  IMG_SHOP29 = 680;
    int  IMG_SHOP3 = 681;
    int  IMG_SHOP30 = 682;
    int  IMG_SHOP31 = 683;
    int  IMG_SHOP32 = 684;
    int  IMG_SHOP33 = 685;
    int  IMG_SHOP34 = 686;
    int  IMG_SHOP35 = 687;
    int  IMG_SHOP36 = 688;
    int  IMG_SHOP37 = 689;
    int  IMG_SHOP4 = 690;
    int  IMG_SHOP5 = 691;
    int  IMG_SHOP6 = 692;
    int  IMG_SHOP7 = 693;
    int  IMG_SHOP8 = 694;
    int  IMG_SHOP9 = 695;
    /**
     * The signIn pack spans 696 to 708 and holds 13 images, signIn0 to signIn12. signIn2 sits at
     * 701, after signIn12.
     */
    int  IMG_SIGNIN0 = 696;
    int  IMG_SIGNIN1 = 697;
    int  IMG_SIGNIN10 = 698;
    int  IMG_SIGNIN11 = 699;
    int  IMG_SIGNIN12 = 700;
    int  IMG_SIGNIN2 = 701;
    int  IMG_SIGNIN3 = 702;
    int  IMG_SIGNIN4 = 703;
    int  IMG_SIGNIN5 = 704;
    int  IMG_SIGNIN6 = 705;
    int  IMG_SIGNIN7 = 706;
    int  IMG_SIGNIN8 = 707;
    int  IMG_SIGNIN9 = 708;
    /**
     * The statusBar pack spans 709 to 724 and holds statusBar0 to statusBar15.
     */
    int  IMG_STATUSBAR0 = 709;
    int  IMG_STATUSBAR1 = 710;
    int  IMG_STATUSBAR10 = 711;
    int  IMG_STATUSBAR11 = 712;
    int  IMG_STATUSBAR12 = 713;
    int  IMG_STATUSBAR13 = 714;
    int  IMG_STATUSBAR14 = 715;
    int  IMG_STATUSBAR15 = 716;
    int  IMG_STATUSBAR2 = 717;
    int  IMG_STATUSBAR3 = 718;
    int  IMG_STATUSBAR4 = 719;
    int  IMG_STATUSBAR5 = 720;
    int  IMG_STATUSBAR6 = 721;
    int  IMG_STATUSBAR7 = 722;
    int  IMG_STATUSBAR8 = 723;
    int  IMG_STATUSBAR9 = 724;
    /**
     * IMG_SUO is listed here by name, but its value, 557, falls inside the public range 499 to
     * 558, right after IMG_PUBLIC9 = 556, because suo.png follows public9.png in imageNameStr.
     */
    int  IMG_SUO = 557;
    /**
     * The task pack spans 725 to 748 and holds task0 to task23, which is 24 images.
     */
    int  IMG_TASK0 = 725;
    int  IMG_TASK1 = 726;
    int  IMG_TASK10 = 727;
    int  IMG_TASK11 = 728;
    int  IMG_TASK12 = 729;
    int  IMG_TASK13 = 730;
    int  IMG_TASK14 = 731;
    int  IMG_TASK15 = 732;
    int  IMG_TASK16 = 733;
    int  IMG_TASK17 = 734;
    int  IMG_TASK18 = 735;
    int  IMG_TASK19 = 736;
    int  IMG_TASK2 = 737;
    int  IMG_TASK20 = 738;
    int  IMG_TASK21 = 739;
    int  IMG_TASK22 = 740;
    int  IMG_TASK23 = 741;
    int  IMG_TASK3 = 742;
    int  IMG_TASK4 = 743;
    int  IMG_TASK5 = 744;
    int  IMG_TASK6 = 745;
    int  IMG_TASK7 = 746;
    int  IMG_TASK8 = 747;
    int  IMG_TASK9 = 748;
    /**
     * The teach pack spans 749 to 757 and holds teach0 to teach8. Every suffix has a single digit,
     * so IMG_TEACH0 + n gives teachN here.
     */
    int  IMG_TEACH0 = 749;
    int  IMG_TEACH1 = 750;
    int  IMG_TEACH2 = 751;
    int  IMG_TEACH3 = 752;
    int  IMG_TEACH4 = 753;
    int  IMG_TEACH5 = 754;
    int  IMG_TEACH6 = 755;
    int  IMG_TEACH7 = 756;
    int  IMG_TEACH8 = 757;
    /**
     * The treasureHunt pack spans 758 to 783, which is 26 images. Suffixes 1 and 2 are absent, so
     * treasureHunt0 at 758 is followed directly by treasureHunt10 at 759.
     */
    int  IMG_TREASUREHUNT0 = 758;
    int  IMG_TREASUREHUNT10 = 759;
    int  IMG_TREASUREHUNT11 = 760;
    int  IMG_TREASUREHUNT12 = 761;
    int  IMG_TREASUREHUNT13 = 762;
    int  IMG_TREASUREHUNT14 = 763;
    int  IMG_TREASUREHUNT15 = 764;
    int  IMG_TREASUREHUNT16 = 765;
    int  IMG_TREASUREHUNT17 = 766;
    int  IMG_TREASUREHUNT18 = 767;
    int  IMG_TREASUREHUNT19 = 768;
    int  IMG_TREASUREHUNT20 = 769;
    int  IMG_TREASUREHUNT21 = 770;
    int  IMG_TREASUREHUNT22 = 771;
    int  IMG_TREASUREHUNT23 = 772;
    int  IMG_TREASUREHUNT24 = 773;
    int  IMG_TREASUREHUNT25 = 774;
    int  IMG_TREASUREHUNT26 = 775;
    int  IMG_TREASUREHUNT27 = 776;
    int  IMG_TREASUREHUNT3 = 777;
    int  IMG_TREASUREHUNT4 = 778;
    int  IMG_TREASUREHUNT5 = 779;
    int  IMG_TREASUREHUNT6 = 780;
    int  IMG_TREASUREHUNT7 = 781;
    int  IMG_TREASUREHUNT8 = 782;
    int  IMG_TREASUREHUNT9 = 783;
    /**
     * The turntable pack spans 784 to 788, with turntable0 to turntable4 in order. It is the last
     * pack, ending at 789.
     */
    int  IMG_TURNTABLE0 = 784;
    int  IMG_TURNTABLE1 = 785;
    int  IMG_TURNTABLE2 = 786;
    int  IMG_TURNTABLE3 = 787;
    int  IMG_TURNTABLE4 = 788;
    // src
    
    //path
    String CMGC_PATH = "CMGC/";
    /**
     * Each directory prefix ends in '/', so joining it to a name from the matching array is plain
     * concatenation: ANIMATION_PATH + ANIMATION_NAME[ANIMATION_DAWA] gives animation/dawa.json.
     */
    String ANIMATION_PATH = "animation/";
    /**
     * GAMEPARTICLE_PATH + GAMEPARTICLE_NAME[GAMEPARTICLE_SAKURA] gives gameParticle/sakura.px. The
     * folder name has a capital P, which matters on case-sensitive file systems.
     */
    String GAMEPARTICLE_PATH = "gameParticle/";
    /**
     * SOUND_PATH + SOUND_NAME[SOUND_ZAN] gives sound/zan.ogg, and the same join with SOUND_BG3
     * gives sound/bg3.mp3.
     */
    String SOUND_PATH = "sound/";
    String UIPARTICLE_PATH = "UIparticle/";
    /**
     * SPINE_PATH + SPINE_NAME[SPINE_CG01] gives spine/cg01, a base path with no extension. The
     * code that opens the skeleton has to add one.
     */
    String SPINE_PATH = "spine/";
    /**
     * TEXTUREATLAS_PATH + TEXTUREATLAS_NAME[TEXTUREATLAS_UIPARTICLE] gives
     * textureAtlas/uiParticle, also without an extension. The capital A in the folder name and the
     * capital P in the atlas name must both be kept.
     */
    String TEXTUREATLAS_PATH = "textureAtlas/";
    //path
    
    /**
     * 所有 ANIMATION 动画文件名
     */
    String[] ANIMATION_NAME = new String[] {
        "baoxiang.json", "chuanshanjia.json", "ciwei.json", "dawa.json", "dawahulu.json", 
        "dawaqilin.json", "dawaxiongmao.json", "hama.json", "hudie.json", "hudiehulu.json", 
        "hudieqilin.json", "hudiexiongmao.json", "jingang.json", "jinganghulu.json", "jingangqilin.json", 
        "jingangxiongmao.json", "jiuselu.json", "jiuweihu.json", "maotouying.json", "mapObjects.json", 
        "mifeng.json", "shejing.json", "shejinghulu.json", "shejingqilin.json", "shejingxiongmao.json", 
        "shejing_b.json", "wugong.json", "xiezi.json", "xiezidawang_b.json", "xiezihulu.json", 
        "xieziqilin.json", "xiezixiongmao.json", "xueguai.json", "yezhu.json", 
    };

    /**
     * 所有 CMGC 资源名称
     */
    String[] CMGC_NAME = new String[] {
        "ConfigExtend.xml",
    };

    /**
     * 所有图片资源名称
     */
    String[] imageNameStr = new String[] {
        "activeValue1.png", "activeValue2.png", "activeValue4.png", "activeValue5.png", "bga0.png", 
        "bga1.png", "bga2.png", "bgb0.png", "bgb1.png", "bgb2.png", 
        "bgc0.png", "bgc1.png", "bgc2.png", "bgd0.png", "bgd1.png", 
        "bgd2.png", "bge0.png", "bge1.png", "bge2.png", "bgf0.png", 
        "bgf1.png", "bgf2.png", "bgg0.png", "bgg1.png", "bgg2.png", 
        "bgh0.png", "bgh1.png", "bgh2.png", "bgsky0.png", "bgsky1.png", 
        "bigmap0.png", "bigmap1.png", "bigmap10.png", "bigmap11.png", "bigmap12.png", 
        "bigmap13.png", "bigmap14.png", "bigmap15.png", "bigmap16.png", "bigmap17.png", 
        "bigmap2.png", "bigmap3.png", "bigmap4.png", "bigmap5.png", "bigmap6.png", 
        "bigmap7.png", "bigmap8.png", "bigmap9.png", "button0.png", "button1.png", 
        "button10.png", "button11.png", "button12.png", "button13.png", "button14.png", 
        "button15.png", "button16.png", "button17.png", "button18.png", "button19.png", 
        "button2.png", "button20.png", "button21.png", "button22.png", "button23.png", 
        "button24.png", "button25.png", "button26.png", "button27.png", "button29.png", 
        "button3.png", "button30.png", "button31.png", "button32.png", "button33.png", 
        "button34.png", "button35.png", "button36.png", "button37.png", "button38.png", 
        "button39.png", "button4.png", "button40.png", "button41.png", "button42.png", 
        "button43.png", "button44.png", "button45.png", "button46.png", "button47.png", 
        "button48.png", "button49.png", "button5.png", "button50.png", "button52.png", 
        "button53.png", "button54.png", "button55.png", "button56.png", "button57.png", 
        "button58.png", "button59.png", "button6.png", "button60.png", "button61.png", 
        "button62.png", "button63.png", "button7.png", "button8.png", "button9.png", 
        "character100.png", "character101.png", "character102.png", "character103.png", "character10a.png", 
        "character10b.png", "character111.png", "character112.png", "character113.png", "character114.png", 
        "character115.png", "character116.png", "character117.png", "character118.png", "character119.png", 
        "character11a.png", "character11b.png", "character120.png", "character121.png", "character122.png", 
        "character123.png", "character124.png", "character125.png", "character126.png", "character127.png", 
        "character128.png", "character129.png", "character12a.png", "character12b.png", "character130.png", 
        "character131.png", "character132.png", "character133.png", "character134.png", "character135.png", 
        "character136.png", "character137.png", "character138.png", "character139.png", "character13a.png", 
        "character13b.png", "character140.png", "character141.png", "character142.png", "character143.png", 
        "character144.png", "character145.png", "character146.png", "character14a.png", "character14b.png", 
        "character153.png", "character154.png", "character155.png", "character156.png", "character157.png", 
        "character158.png", "character159.png", "character15a.png", "character15b.png", "character160.png", 
        "character161.png", "character162.png", "character163.png", "character164.png", "character165.png", 
        "character166.png", "character167.png", "character168.png", "character169.png", "character16a.png", 
        "character16b.png", "character170.png", "character171.png", "character172.png", "character173.png", 
        "character17a.png", "character17b.png", "character18a.png", "character18b.png", "character19a.png", 
        "character19b.png", "character1a.png", "character1b.png", "character20a.png", "character20b.png", 
        "character21a.png", "character21b.png", "character22a.png", "character22b.png", "character2a.png", 
        "character2b.png", "character3a.png", "character3b.png", "character4a.png", "character4b.png", 
        "character5a.png", "character5b.png", "character6a.png", "character6b.png", "character7a.png", 
        "character7b.png", "character88.png", "character89.png", "character8a.png", "character8b.png", 
        "character90.png", "character91.png", "character92.png", "character93.png", "character94.png", 
        "character95.png", "character96.png", "character97.png", "character98.png", "character99.png", 
        "character9a.png", "character9b.png", "cover0.png", "cover1.png", "cover3.png", 
        "equipment0.png", "equipment1.png", "equipment10.png", "equipment11.png", "equipment12.png", 
        "equipment13.png", "equipment14.png", "equipment15.png", "equipment16.png", "equipment17.png", 
        "equipment18.png", "equipment19.png", "equipment2.png", "equipment20.png", "equipment21.png", 
        "equipment22.png", "equipment23.png", "equipment24.png", "equipment25.png", "equipment26.png", 
        "equipment27.png", "equipment28.png", "equipment29.png", "equipment3.png", "equipment30.png", 
        "equipment31.png", "equipment32.png", "equipment33.png", "equipment34.png", "equipment35.png", 
        "equipment36.png", "equipment37.png", "equipment38.png", "equipment39.png", "equipment4.png", 
        "equipment40.png", "equipment41.png", "equipment42.png", "equipment43.png", "equipment44.png", 
        "equipment45.png", "equipment46.png", "equipment47.png", "equipment48.png", "equipment49.png", 
        "equipment5.png", "equipment50.png", "equipment51.png", "equipment52.png", "equipment53.png", 
        "equipment54.png", "equipment55.png", "equipment56.png", "equipment57.png", "equipment58.png", 
        "equipment59.png", "equipment6.png", "equipment60.png", "equipment61.png", "equipment7.png", 
        "equipment8.png", "equipment9.png", "gift0.png", "gift1.png", "gift10.png", 
        "gift11.png", "gift12.png", "gift13.png", "gift14.png", "gift15.png", 
        "gift16.png", "gift17.png", "gift18.png", "gift19.png", "gift2.png", 
        "gift20.png", "gift21.png", "gift22.png", "gift23.png", "gift24.png", 
        "gift25.png", "gift26.png", "gift27.png", "gift28.png", "gift29.png", 
        "gift3.png", "gift30.png", "gift31.png", "gift32.png", "gift33.png", 
        "gift34.png", "gift35.png", "gift36.png", "gift37.png", "gift38.png", 
        "gift39.png", "gift4.png", "gift40.png", "gift41.png", "gift44.png", 
        "gift46.png", "gift47.png", "gift48.png", "gift49.png", "gift5.png", 
        "gift51.png", "gift52.png", "gift53.png", "gift54.png", "gift55.png", 
        "gift56.png", "gift57.png", "gift58.png", "gift59.png", "gift6.png", 
        "gift60.png", "gift61.png", "gift62.png", "gift7.png", "gift8.png", 
        "gift9.png", "head0.png", "head1.png", "head10.png", "head11.png", 
        "head12.png", "head13.png", "head2.png", "head3.png", "head4.png", 
        "head5.png", "head6.png", "head7.png", "head8.png", "head9.png", 
        "helpAndAbout0.png", "helpAndAbout1.png", "helpAndAbout10.png", "helpAndAbout11.png", "helpAndAbout12.png", 
        "helpAndAbout13.png", "helpAndAbout14.png", "helpAndAbout15.png", "helpAndAbout16.png", "helpAndAbout17.png", 
        "helpAndAbout2.png", "helpAndAbout3.png", "helpAndAbout4.png", "helpAndAbout5.png", "helpAndAbout6.png", 
        "helpAndAbout7.png", "helpAndAbout8.png", "helpAndAbout9.png", "jchd0.png", "jchd1.png", 
        "jchd2.png", "jchd3.png", "lucKDraw0.png", "lucKDraw1.png", "lucKDraw14.png", 
        "lucKDraw15.png", "lucKDraw16.png", "lucKDraw17.png", "lucKDraw18.png", "lucKDraw19.png", 
        "lucKDraw2.png", "lucKDraw20.png", "lucKDraw21.png", "lucKDraw22.png", "lucKDraw23.png", 
        "lucKDraw24.png", "lucKDraw25.png", "mainInterface0.png", "mainInterface1.png", "mainInterface10.png", 
        "mainInterface11.png", "mainInterface12.png", "mainInterface13.png", "mainInterface14.png", "mainInterface15.png", 
        "mainInterface16.png", "mainInterface2.png", "mainInterface3.png", "mainInterface4.png", "mainInterface5.png", 
        "mainInterface6.png", "mainInterface7.png", "mainInterface8.png", "mainInterface9.png", "medal0.png", 
        "medal1.png", "medal10.png", "medal11.png", "medal2.png", "medal3.png", 
        "medal4.png", "medal5.png", "medal6.png", "medal7.png", "medal8.png", 
        "medal9.png", "notice0.png", "notice1.png", "notice2.png", "notice3.png", 
        "notice4.png", "notice5.png", "number0.png", "number1.png", "number10.png", 
        "number11.png", "number12.png", "number13.png", "number14.png", "number15.png", 
        "number16.png", "number17.png", "number18.png", "number19.png", "number2.png", 
        "number20.png", "number21.png", "number3.png", "number4.png", "number5.png", 
        "number6.png", "number7.png", "number8.png", "number9.png", "pet0.png", 
        "pet1.png", "pet10.png", "pet11.png", "pet12.png", "pet13.png", 
        "pet14.png", "pet15.png", "pet16.png", "pet17.png", "pet18.png", 
        "pet19.png", "pet2.png", "pet20.png", "pet21.png", "pet22.png", 
        "pet23.png", "pet24.png", "pet25.png", "pet26.png", "pet27.png", 
        "pet28.png", "pet3.png", "pet4.png", "pet5.png", "pet6.png", 
        "pet7.png", "pet8.png", "pet9.png", "pk0.png", "pk1.png", 
        "pk2.png", "pk3.png", "pk4.png", "pk5.png", "pk6.png", 
        "pk_ckxx0.png", "pk_ckxx1.png", "pk_ckxx2.png", "pk_ckxx3.png", "public0.png", 
        "public1.png", "public10.png", "public11.png", "public12.png", "public13.png", 
        "public14.png", "public15.png", "public16.png", "public17.png", "public18.png", 
        "public19.png", "public2.png", "public20.png", "public21.png", "public22.png", 
        "public23.png", "public24.png", "public25.png", "public26.png", "public27.png", 
        "public28.png", "public29.png", "public3.png", "public30.png", "public31.png", 
        "public32.png", "public33.png", "public34.png", "public35.png", "public36.png", 
        "public37.png", "public38.png", "public39.png", "public4.png", "public40.png", 
        "public41.png", "public42.png", "public43.png", "public44.png", "public45.png", 
        "public46.png", "public47.png", "public48.png", "public49.png", "public5.png", 
        "public50.png", "public51.png", "public52.png", "public53.png", "public54.png", 
        "public55.png", "public56.png", "public57.png", "public6.png", "public7.png", 
        "public8.png", "public9.png", "suo.png", "rankingList0.png", "rankingList1.png", 
        "rankingList10.png", "rankingList11.png", "rankingList12.png", "rankingList13.png", "rankingList14.png", 
        "rankingList15.png", "rankingList16.png", "rankingList17.png", "rankingList2.png", "rankingList3.png", 
        "rankingList4.png", "rankingList5.png", "rankingList6.png", "rankingList7.png", "rankingList8.png", 
        "rankingList9.png", "resurrection0.png", "resurrection1.png", "resurrection2.png", "resurrection3.png", 
        "resurrection4.png", "resurrection5.png", "resurrection6.png", "resurrection7.png", "resurrection8.png", 
        "resurrection9.png", "settlement0.png", "settlement1.png", "settlement10.png", "settlement11.png", 
        "settlement12.png", "settlement13.png", "settlement14.png", "settlement15.png", "settlement16.png", 
        "settlement17.png", "settlement18.png", "settlement19.png", "settlement2.png", "settlement20.png", 
        "settlement21.png", "settlement22.png", "settlement23.png", "settlement24.png", "settlement25.png", 
        "settlement26.png", "settlement27.png", "settlement28.png", "settlement29.png", "settlement3.png", 
        "settlement30.png", "settlement31.png", "settlement32.png", "settlement33.png", "settlement34.png", 
        "settlement35.png", "settlement36.png", "settlement37.png", "settlement38.png", "settlement39.png", 
        "settlement4.png", "settlement40.png", "settlement41.png", "settlement42.png", "settlement43.png", 
        "settlement44.png", "settlement45.png", "settlement46.png", "settlement47.png", "settlement48.png", 
        "settlement49.png", "settlement5.png", "settlement50.png", "settlement51.png", "settlement52.png", 
        "settlement53.png", "settlement54.png", "settlement55.png", "settlement56.png", "settlement57.png", 
        "settlement58.png", "settlement59.png", "settlement60.png", "settlement61.png", "settlement62.png", 
        "settlement63.png", "settlement64.png", "settlement65.png", "settlement66.png", "settlement67.png", 
        "settlement68.png", "settlement69.png", "settlement7.png", "settlement70.png", "settlement71.png", 
        "settlement72.png", "settlement8.png", "settlement9.png", "shop0.png", "shop1.png", 
        "shop10.png", "shop11.png", "shop12.png", "shop13.png", "shop14.png", 
        "shop15.png", "shop16.png", "shop17.png", "shop18.png", "shop19.png", 
        "shop2.png", "shop20.png", "shop21.png", "shop22.png", "shop23.png", 
        "shop24.png", "shop25.png", "shop26.png", "shop27.png", "shop28.png", 
        "shop29.png", "shop3.png", "shop30.png", "shop31.png", "shop32.png", 
        "shop33.png", "shop34.png", "shop35.png", "shop36.png", "shop37.png", 
        "shop4.png", "shop5.png", "shop6.png", "shop7.png", "shop8.png", 
        "shop9.png", "signIn0.png", "signIn1.png", "signIn10.png", "signIn11.png", 
        "signIn12.png", "signIn2.png", "signIn3.png", "signIn4.png", "signIn5.png", 
        "signIn6.png", "signIn7.png", "signIn8.png", "signIn9.png", "statusBar0.png", 
        "statusBar1.png", "statusBar10.png", "statusBar11.png", "statusBar12.png", "statusBar13.png", 
        "statusBar14.png", "statusBar15.png", "statusBar2.png", "statusBar3.png", "statusBar4.png", 
        "statusBar5.png", "statusBar6.png", "statusBar7.png", "statusBar8.png", "statusBar9.png", 
        "task0.png", "task1.png", "task10.png", "task11.png", "task12.png", 
        "task13.png", "task14.png", "task15.png", "task16.png", "task17.png", 
        "task18.png", "task19.png", "task2.png", "task20.png", "task21.png", 
        "task22.png", "task23.png", "task3.png", "task4.png", "task5.png", 
        "task6.png", "task7.png", "task8.png", "task9.png", "teach0.png", 
        "teach1.png", "teach2.png", "teach3.png", "teach4.png", "teach5.png", 
        "teach6.png", "teach7.png", "teach8.png", "treasureHunt0.png", "treasureHunt10.png", 
        "treasureHunt11.png", "treasureHunt12.png", "treasureHunt13.png", "treasureHunt14.png", "treasureHunt15.png", 
        "treasureHunt16.png", "treasureHunt17.png", "treasureHunt18.png", "treasureHunt19.png", "treasureHunt20.png", 
        "treasureHunt21.png", "treasureHunt22.png", "treasureHunt23.png", "treasureHunt24.png", "treasureHunt25.png", 
        "treasureHunt26.png", "treasureHunt27.png", "treasureHunt3.png", "treasureHunt4.png", "treasureHunt5.png", 
        "treasureHunt6.png", "treasureHunt7.png", "treasureHunt8.png", "treasureHunt9.png", "turntable0.png", 
        "turntable1.png", "turntable2.png", "turntable3.png", "turntable4.png", "0.jpg", 
        "1.png", "a1.jpg", "a2.jpg", "a3.jpg", "a4.jpg", 
        "a5.jpg", "b1.jpg", "b2.jpg", "b3.jpg", "b4.jpg", 
        "b5.jpg", "chuanshanjia.png", "ciwei.png", "jiuselu.png", "jiuweihu.png", 
        "maotouying.png", "mifeng.png",
    };
    
    /**
     * 所有 gameParticle 资源名称
     */
	String[] GAMEPARTICLE_NAME = new String[] {
	     "anniu_baodai.px", "anniu_chongci.px", "anniu_dunpai.px", "anniu_molichongci.px", "anniu_ruyi.px", 
         "beidongjineng.px", "bgpoint.px", "big2S.px", "big2S_Red.px", "big2x15.px", 
         "big2x15_RED.px", "big2x2.px", "big2x2_RED.px", "bossbeijizhong.px", "bossdeath.px", 
         "bossfangjineng.px", "Bossguanka_Chidaoju_dawa.px", "Bossguanka_Chidaoju_shejing.px", "Bossguanka_Chidaoju_xiaohudie.px", "Bossguanka_Chidaoju_xiaojingang.px", 
         "Bossguanka_Chidaoju_xiezi.px", "bossjisha2.px", "bossskill033.px", "coinDisappear.px", "countdown.px", 
         "dandelion.px", "daoju1.px", "dianshiCJ.px", "eatItem.px", "fly.px", 
         "flyS.px", "flyx15.px", "flyx2.px", "get1k.px", "guankashengli1.px", 
         "guankashengli2.px", 
         "jingji_beiji.px", "jingji_gongji.px", 
         "jump2.px", 
         "LiBao_GouMaiFuHuo.px", 
         "Luzhang_huoquan.px", 
         "magnet.px", "magnetS.px", "missileFire.px", "misslieLine.px", 
         "moveFog.px", "neon.px", "paopao.px", "renwu_dawa_attack.px", 
         "renwu_shejing_attack.px", "renwu_xiaohudie_attack.px", "renwu_xiaojingang_attack.px", "renwu_xiezidawang_attack.px", "sakura.px", 
         "shield.px", "shieldClear.px", "shieldS.px", "shieldx15.px", "shieldx2.px", 
         "space.px", "space1.px", "space_BLUE.px", 
         "speed.px", "speedLine.px", "speedLineM.px", "tread.px", "treadBig.px", 
         "UI_FuHuoAnNiu.px", "UI_huafei_jia1.px", "UI_huafei_jia10.px", "UI_huafei_jia2.px", "UI_huafei_jia5.px", 
         "UI_huafei_light.px", "UI_JieMianXiuGai_BaoXiang.px", "UI_JieMianXiuGai_JianTou.px", "ui_missiontext.px", "UI_mubiaofenshu.px", 
         "ui_xinshou1.px", "UI_zhuahuobaoxiang.px", "Ultramanchidaojv.px", "vehicle2air.px", "vehicleair1.px", 
         "vehicleair3.px", "yxz_3xing.px", "zhuahuobaoxiang.px",
	};
	
	/**
	 * 所有 sound 资源名称
	 */
	String[] SOUND_NAME = new String[] {
	        "bai_bouns_1.ogg", "bai_bouns_2.ogg", "bai_gamestart_1.ogg", "bai_gamestart_2.ogg", "bai_gamestart_3.ogg", 
            "bai_teach_1.ogg", "bai_teach_2.ogg", "bai_teach_3.ogg", "bg3.mp3", "bg4.ogg", 
            "bossbg.mp3", "bosshurt.ogg", "bossitem.mp3", "bossKill.ogg", "bunengdaoxia.ogg", 
            "CG.mp3", "chaozan.ogg", "cool.ogg", "die_bouns_1.ogg", "die_bouns_2.ogg", 
            "die_bouns_3.ogg", "die_gamestart_1.ogg", "die_gamestart_2.ogg", "die_teach_2.ogg", "gamebg.mp3", 
            "gongxinin.ogg", "guankakaishi.ogg", "haobang.ogg", "hong_bouns_1.ogg", "hong_bouns_2.ogg", 
            "hong_bouns_3.ogg", "hong_gamestart_1.ogg", "hong_gamestart_2.ogg", "hong_teach_1.ogg", "hong_teach_2.ogg", 
            "i_cosume_heart.ogg", "i_magnet.ogg", "i_rush.ogg", "i_shell_break.ogg", "jelly.ogg", 
            "jinjie.ogg", "misstion.ogg", "nice.ogg", "opensystem.ogg", "renwuwancheng.ogg", 
            "r_alert.ogg", "r_bonus.ogg", "r_ch_die.ogg", "r_end_tutorial.ogg", "r_game_over.ogg", 
            "r_get_flystar.ogg", "r_get_item.ogg", "r_get_star_01.ogg", "r_get_star_02.ogg", "r_get_star_03.ogg", 
            "r_get_star_04.ogg", "r_get_star_05.ogg", "r_get_star_06.ogg", "r_get_star_pet.ogg", "r_jump.ogg", 
            "r_jump_big.ogg", "r_landing.ogg", "r_landing_big.ogg", "r_meteor.ogg", "r_monster_break.ogg", 
            "r_screen_clear.ogg", "r_second_jump_boy.ogg", "r_second_jump_girl.ogg", "r_speedup.ogg", "r_spring.ogg", 
            "she_bouns_1.ogg", "she_bouns_2.ogg", "she_bouns_3.ogg", "she_gamestart_1.ogg", "she_gamestart_2.ogg", 
            "she_teacht_1.ogg", "she_teacht_3.ogg", "shuaidaile.ogg", "star1.ogg", "star2.ogg", 
            "star3.ogg", "u_buttom.ogg", "u_cancel.ogg", "u_getpet.ogg", "u_level_up.ogg", 
            "xie_bouns_1.ogg", "xie_bouns_2.ogg", "xie_bouns_3.ogg", "xie_gamestart_1.ogg", "xie_gamestart_2.ogg", 
            "xie_gamestart_3.ogg", "zan.ogg",
	};
	
	
	/**
	 * 所有 spine 资源名称 
	 */
	String[] SPINE_NAME = new String[] {
         "cg01", "cg02", "cg03", "cg04", "huluwa01",
         "qqqp", "shejing", "xiaohudie", "xiaohudiekx", "xiaojingang",
         "xiezijing", "ZQhulu", "ZQqilin", "ZQxiongmao", 
	};
	
	/**
	 * 所有 textureAtlas 资源名称 
	 */
	String[] TEXTUREATLAS_NAME = new String[] {
         "baoxiang", "chuanshanjia", "ciwei", "dawa", "gameparticle",
         "hama", "hudie", "hulu", "jingang", "jiuselu",
         "jiuweihu", "maotouying", "mapObjects", "mifeng", "qilin",
         "shejing", "shejing_b", "uiParticle", "wugong", "xiezi",
         "xiezidawang_b", "xiongmao", "xueguai", "yezhu",
	};
	
	/**
	 * 所有 UIparticle 资源名称
	 */
	String[] UIPARTICLE_NAME = new String[] {
	     "blackhole.px", "bluepointappear.px", "bombstar.px", "bossappears.px", "boxopen_s.px", 
	     "cg.px", "chaozhilibao2.px", "ChengJiu_JieSsuo.px", "dianjikaishi.px", "jiaoxuequan.px", 
	     "LiBao_DiKuang.px", "LiBao_sale.px", "LiBao_ShangCheng.px", "LiBao_TiYan.px", "LiBao_XianShiZheKou.px", 
	     "loading.px", "logoNS.px", "mapsuo1.px", "mapsuo2.px", "Orangepointappear.px", 
	     "PK_FaGuang.px", "PK_FengMian.px", "PK_JieSuan.px", "PK_JieSuanVS.px", "PK_JinRuPK.px", 
	     "PK_PKXinXi.px", "PK_PPChengGong.px", "PK_quanL.px", "PK_quanS.px", "PK_ShengLi.px", 
	     "PK_ShengLi2.px", "PK_SouSuo.px", "PK_TuHaoChang.px", "pointhelo.px", "rankup.px", 
	     "redpointappear.px", "RWhuluwa.px", "RWshejing.px", "RWxiaohudie.px", "RWxiaojingang.px", 
	     "RWxiezijing.px", "topA.px", "topB.px", "topC.px", "UI40_JinJie_DCBAS.px", 
	     "UI40_JinJie_JiNeng.px", "UI40_JinJie_ShuZi.px", "ui_anniu_goumai.px", "ui_anniu_jinjie.px", "ui_anniu_jinjie2.px", 
	     "ui_anniu_lingqu.px", "ui_anniu_shengji.px", "ui_anniu_zuoqishengji.px", "UI_begin.px", "ui_boxopen.px", 
	     "ui_boxopen2.px", "UI_buyLuck.px", "UI_buyProp.px", "UI_chongwubj.px", "UI_chongwudan.px", 
	     "ui_daditu_effect004.px", "ui_daditu_effect005.px", "UI_dazhuanpan_daiji.px", "UI_dazhuanpan_huode.px", "UI_dazhuanpan_run.px", 
	     "UI_dexing.px", "UI_fanhui.px", "UI_goumai.px", "ui_haohualibao.px", "ui_haohualibao1.px", 
	     "UI_jiahao.px", "UI_jinbi.px", "UI_JinJie_DengJiDCBA.px", "UI_JinJie_DianJi1.px", "UI_JinJie_JianTou_L.px", 
	     "UI_JinJie_JianTou_R.px", "UI_JinJie_RenWu_book.px", "ui_juese_chuji.px", "UI_kaishiyx.px", "ui_libao1.px", 
	     "ui_libao2.px", "UI_lijigoumai.px", "ui_main_juqing.px", "ui_main_tiaozhan.px", "UI_MeiRi_DuiHuaKuang.px", 
	     "UI_MeiRi_LinQuJiangLi.px", "UI_renwushuaxin.px", "ui_score.px", "UI_shandian.px", "UI_shangcheng.px", 
	     "UI_shengji.px", "UI_shengjiLV.px", "UI_shengjiy.px", "UI_shuijing.px", "ui_suo1O.px", 
	     "ui_suo2O.px", "UI_xinweiba.px", "ui_xuanzhemoshi_anniu01.px", "ui_xuanzhemoshi_anniu02.px", "ui_xunbao.px", 
	     "ui_xunbao1.px", "ui_xunbao10.px", "ui_xunbao10_standby.px", "ui_xunbao1_standby.px", "ui_xunbao2.px", 
	     "UI_yixuanze.px", "yun_daiji.px", "yun_sankai.px", "ZQhulu.px", "ZQqilin.px", "ZQxiongmao.px", 
	};
}
