/*
 * Exposes each raw audio resource id from R.raw as a public static int field named jaz followed by
 * a number, from jaz1 through jaz110. Matan_headtitles reads these fields by reflection: it builds
 * the name "jaz" plus an index, matches it against each field's name, and reads the value with
 * getInt(null). Because the lookup goes by name, the field names are the contract. Renaming or
 * dropping one leaves that clip out of the list sent to TybatNashr, with no error raised. The
 * numeric value of each field is whatever the resource build assigns and means nothing else here.
 */
package app.audio;

import com.caldator.draymanjaeree1.R;

/**
 * The class holds only these constants and has no methods. getFields returns only public fields,
 * so each constant must stay public for the reflective lookup to see it. Each must also stay
 * static so getInt can be called with a null receiver.
 */
public final class AudioIds{
    /**
     * Fields are declared in text-sorted name order rather than numeric order, so jaz10 and jaz100
     * follow jaz1. The lookup compares names, so neither the declaration order nor the order
     * getFields returns affects which ids are picked or the order they are added in.
     */
    public static final int jaz1 = R.raw.jaz1;
    public static final int jaz10 = R.raw.jaz10;
    /**
     * Matan_headtitles joins its ranges, which together span 1 to 109 without gaps, to these names
     * by index. For example, the range 44..50 resolves to the values of jaz44 through jaz50, seven
     * ids in ascending index order.
     */
    public static final int jaz100 = R.raw.jaz100;
    public static final int jaz101 = R.raw.jaz101;
    public static final int jaz102 = R.raw.jaz102;
    public static final int jaz103 = R.raw.jaz103;
    public static final int jaz104 = R.raw.jaz104;
    public static final int jaz105 = R.raw.jaz105;
    public static final int jaz106 = R.raw.jaz106;
    public static final int jaz107 = R.raw.jaz107;
    public static final int jaz108 = R.raw.jaz108;
    public static final int jaz109 = R.raw.jaz109;
    public static final int jaz11 = R.raw.jaz11;
    public static final int jaz110 = R.raw.jaz110;
    public static final int jaz12 = R.raw.jaz12;
    public static final int jaz13 = R.raw.jaz13;
    public static final int jaz14 = R.raw.jaz14;
    public static final int jaz15 = R.raw.jaz15;
    public static final int jaz16 = R.raw.jaz16;
    public static final int jaz17 = R.raw.jaz17;
    public static final int jaz18 = R.raw.jaz18;
    public static final int jaz19 = R.raw.jaz19;
    public static final int jaz2 = R.raw.jaz2;
    public static final int jaz20 = R.raw.jaz20;
    public static final int jaz21 = R.raw.jaz21;
    public static final int jaz22 = R.raw.jaz22;
    public static final int jaz23 = R.raw.jaz23;
    public static final int jaz24 = R.raw.jaz24;
    public static final int jaz25 = R.raw.jaz25;
    public static final int jaz26 = R.raw.jaz26;
    public static final int jaz27 = R.raw.jaz27;
    public static final int jaz28 = R.raw.jaz28;
    public static final int jaz29 = R.raw.jaz29;
    public static final int jaz3 = R.raw.jaz3;
    public static final int jaz30 = R.raw.jaz30;
    public static final int jaz31 = R.raw.jaz31;
    public static final int jaz32 = R.raw.jaz32;
    public static final int jaz33 = R.raw.jaz33;
    public static final int jaz34 = R.raw.jaz34;
    public static final int jaz35 = R.raw.jaz35;
    public static final int jaz36 = R.raw.jaz36;
    public static final int jaz37 = R.raw.jaz37;
    public static final int jaz38 = R.raw.jaz38;
    public static final int jaz39 = R.raw.jaz39;
    public static final int jaz4 = R.raw.jaz4;
    public static final int jaz40 = R.raw.jaz40;
    public static final int jaz41 = R.raw.jaz41;
    public static final int jaz42 = R.raw.jaz42;
    public static final int jaz43 = R.raw.jaz43;
    public static final int jaz44 = R.raw.jaz44;
    public static final int jaz45 = R.raw.jaz45;
    public static final int jaz46 = R.raw.jaz46;
    public static final int jaz47 = R.raw.jaz47;
    public static final int jaz48 = R.raw.jaz48;
    public static final int jaz49 = R.raw.jaz49;
    public static final int jaz5 = R.raw.jaz5;
    public static final int jaz50 = R.raw.jaz50;
    public static final int jaz51 = R.raw.jaz51;
    public static final int jaz52 = R.raw.jaz52;
    public static final int jaz53 = R.raw.jaz53;
    public static final int jaz54 = R.raw.jaz54;
    public static final int jaz55 = R.raw.jaz55;
    public static final int jaz56 = R.raw.jaz56;
    public static final int jaz57 = R.raw.jaz57;
    public static final int jaz58 = R.raw.jaz58;
    public static final int jaz59 = R.raw.jaz59;
    public static final int jaz6 = R.raw.jaz6;
    public static final int jaz60 = R.raw.jaz60;
    public static final int jaz61 = R.raw.jaz61;
    public static final int jaz62 = R.raw.jaz62;
    public static final int jaz63 = R.raw.jaz63;
    public static final int jaz64 = R.raw.jaz64;
    public static final int jaz65 = R.raw.jaz65;
    public static final int jaz66 = R.raw.jaz66;
    public static final int jaz67 = R.raw.jaz67;
    public static final int jaz68 = R.raw.jaz68;
    public static final int jaz69 = R.raw.jaz69;
    public static final int jaz7 = R.raw.jaz7;
    public static final int jaz70 = R.raw.jaz70;
    public static final int jaz71 = R.raw.jaz71;
    public static final int jaz72 = R.raw.jaz72;
    public static final int jaz73 = R.raw.jaz73;
    public static final int jaz74 = R.raw.jaz74;
    public static final int jaz75 = R.raw.jaz75;
    public static final int jaz76 = R.raw.jaz76;
    public static final int jaz77 = R.raw.jaz77;
    public static final int jaz78 = R.raw.jaz78;
    public static final int jaz79 = R.raw.jaz79;
    public static final int jaz8 = R.raw.jaz8;
    public static final int jaz80 = R.raw.jaz80;
    public static final int jaz81 = R.raw.jaz81;
    public static final int jaz82 = R.raw.jaz82;
    public static final int jaz83 = R.raw.jaz83;
    public static final int jaz84 = R.raw.jaz84;
    public static final int jaz85 = R.raw.jaz85;
    public static final int jaz86 = R.raw.jaz86;
    public static final int jaz87 = R.raw.jaz87;
    public static final int jaz88 = R.raw.jaz88;
    public static final int jaz89 = R.raw.jaz89;
    public static final int jaz9 = R.raw.jaz9;
    public static final int jaz90 = R.raw.jaz90;
    public static final int jaz91 = R.raw.jaz91;
    public static final int jaz92 = R.raw.jaz92;
    public static final int jaz93 = R.raw.jaz93;
    public static final int jaz94 = R.raw.jaz94;
    public static final int jaz95 = R.raw.jaz95;
    public static final int jaz96 = R.raw.jaz96;
    public static final int jaz97 = R.raw.jaz97;
    public static final int jaz98 = R.raw.jaz98;
    public static final int jaz99 = R.raw.jaz99;

}
