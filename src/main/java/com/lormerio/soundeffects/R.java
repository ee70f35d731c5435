package com.lormerio.soundeffects;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050006;
        public static final int blue=0x7f050005;
        public static final int burnt_umber=0x7f050002;
        public static final int categorytext_color=0x7f050007;
        public static final int forest_green=0x7f050001;
        public static final int objekatinfo_border=0x7f050009;
        public static final int objekatinfo_pozadina=0x7f050008;
        public static final int red=0x7f050004;
        public static final int white=0x7f050003;
        public static final int yellow_orange=0x7f050000;
    }
    public static final class dimen {
        public static final int category_and_title_font_size=0x7f060000;
        public static final int category_title_font_size=0x7f060003;
        public static final int naslov_dole_size=0x7f060004;
        public static final int padding_action_btn_size=0x7f060002;
        public static final int padding_infotable_size=0x7f060001;
        public static final int place_text_size=0x7f060005;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int listviewdivider=0x7f020001;
        public static final int ring=0x7f020002;
        public static final int titlebargradient=0x7f020003;
        public static final int wall=0x7f020004;
    }
    public static final class id {
        public static final int adView=0x7f090004;
        public static final int adlayout=0x7f090003;
        public static final int cat_label=0x7f090001;
        public static final int category_icon=0x7f090000;
        public static final int main_layout=0x7f090002;
        public static final int naslov=0x7f090006;
        public static final int titlebar=0x7f090005;
    }
    public static final class layout {
        public static final int categoryrow=0x7f030000;
        public static final int main=0x7f030001;
        public static final int maintitle=0x7f030002;
        public static final int splash=0x7f030003;
    }
    public static final class raw {
        public static final int airhorn=0x7f040000;
        public static final int alarm=0x7f040001;
        public static final int babylaugh=0x7f040002;
        public static final int bomb=0x7f040003;
        public static final int burp=0x7f040004;
        public static final int cameraphotoclick=0x7f040005;
        public static final int carhorn=0x7f040006;
        public static final int catmeow=0x7f040007;
        public static final int crackedscreen=0x7f040008;
        public static final int dogbark=0x7f040009;
        public static final int doorbell=0x7f04000a;
        public static final int drum=0x7f04000b;
        public static final int electric=0x7f04000c;
        public static final int fart=0x7f04000d;
        public static final int fingersecurity=0x7f04000e;
        public static final int ghost=0x7f04000f;
        public static final int glassbreak=0x7f040010;
        public static final int gunshoot=0x7f040011;
        public static final int hotgirls=0x7f040012;
        public static final int kick=0x7f040013;
        public static final int kiss=0x7f040014;
        public static final int laugh=0x7f040015;
        public static final int lightsword=0x7f040016;
        public static final int moto=0x7f040017;
        public static final int nature=0x7f040018;
        public static final int orgasm=0x7f040019;
        public static final int policescanner=0x7f04001a;
        public static final int policesiren=0x7f04001b;
        public static final int radarnoise=0x7f04001c;
        public static final int sabre=0x7f04001d;
        public static final int scanner=0x7f04001e;
        public static final int scary=0x7f04001f;
        public static final int shotgun=0x7f040020;
        public static final int snake=0x7f040021;
        public static final int spray=0x7f040022;
        public static final int starwars=0x7f040023;
        public static final int storm=0x7f040024;
        public static final int tazzer=0x7f040025;
        public static final int vibrator=0x7f040026;
        public static final int whip=0x7f040027;
    }
    public static final class string {
        public static final int about_str=0x7f070002;
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
    }
    public static final class style {
        public static final int BeodroidTheme=0x7f080002;
        public static final int ButtonText=0x7f080000;
        public static final int WindowTitleBackground=0x7f080001;
    }
}
