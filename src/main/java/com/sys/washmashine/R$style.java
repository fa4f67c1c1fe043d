/*
 * Maps Android style resource names to their integer ids as 1017 public static final int
 * constants, so code can name a style instead of writing its number. No method computes anything
 * and no state changes: the class is final with a private constructor, so callers only read its
 * static fields. Each initialiser is a constant expression, so javac copies the number into any
 * class that reads it, and a changed value reaches only the callers that are recompiled. The
 * literals share the upper half 0x7f12, and their lower halves span 0x000 to 0x3f8, though not in
 * declaration order.
 */
package com.sys.washmashine;

/**
 * Affects only tools that flag members nobody references. It adds no runtime behaviour: the
 * constants stay in the class whether or not anything uses them, and removing the annotation
 * changes only which warnings appear.
 */
@SuppressWarnings("unused")
public final class R$style {

        /**
         * Lowest id in the class. 0x7f120000 is 2131886080 in decimal, the form it takes in logs
         * and in Integer.toString, and Integer.toHexString(2131886080) gives back "7f120000". The
         * value is positive because the leading hex digit 7 leaves the sign bit clear, so
         * comparing these ids as signed ints matches their hex order. Masking with 0xFFFF gives 0
         * here and 0x3f8 for the last entry.
         */
        public static final int AVLoadingIndicatorView = 0x7f120000;

        /**
         * One above the plain entry (0x7f120001 against 0x7f120000), with the _Small entry at
         * 0x7f120002. Nothing in the class relates the three beyond those numbers, so a size
         * variant is chosen by constant name and never by adding an offset to the base id.
         */
        public static final int AVLoadingIndicatorView_Large = 0x7f120001;

        public static final int AVLoadingIndicatorView_Small = 0x7f120002;

        /**
         * If this id, or any other here, is handed to Activity.setTheme, the call has to run
         * before setContentView or any inflation. Views read their theme attributes once, when
         * they are created, so a later call leaves views that already exist as they were.
         */
        public static final int ActivityTranslucent = 0x7f120003;

        public static final int ActivityTransparent = 0x7f120004;

        public static final int AdWebLightOrDarkTheme = 0x7f120005;

        /**
         * Field names hold underscores only. A lookup by string through
         * Resources.getIdentifier(name, "style", packageName) needs the resource's own name, which
         * may use dots where the field shows underscores. getIdentifier returns 0 when no resource
         * matches, and no constant here is 0, so a result of 0 means not found rather than any
         * style in this class.
         */
        public static final int AlertDialog_AppCompat = 0x7f120006;

        public static final int AlertDialog_AppCompat_Light = 0x7f120007;

        public static final int AlertDialogLight = 0x7f120008;

        /**
         * The suffix keeps the case it was written with, so here _Title is capitalised and the
         * next entry is _buttonBar in lower case. Because Java identifiers are case-sensitive,
         * AlertDialogLight_ButtonBar would not compile; the ids are 0x7f120009 and 0x7f12000a.
         */
        public static final int AlertDialogLight_Title = 0x7f120009;

        public static final int AlertDialogLight_buttonBar = 0x7f12000a;

        /**
         * The field shares its simple name with android.view.animation.AlphaAnimation, but
         * R$style.AlphaAnimation is only the int 0x7f12000b. It creates no animation object and
         * has no link to that class. An import of the framework class can coexist with this field,
         * because the field is qualified by R$style.
         */
        public static final int AlphaAnimation = 0x7f12000b;

        public static final int AndroidThemeColorAccentYellow = 0x7f12000c;

        /**
         * Window.setWindowAnimations(int) and PopupWindow.setAnimationStyle(int) take a style id
         * such as 0x7f12000d, not an anim resource id. Both kinds are plain ints, so passing an id
         * from another resource type compiles and only goes wrong at runtime.
         */
        public static final int Animation_AppCompat_Dialog = 0x7f12000d;

        public static final int Animation_AppCompat_DropDownUp = 0x7f12000e;

        public static final int Animation_AppCompat_Tooltip = 0x7f12000f;

        public static final int Animation_Design_BottomSheetDialog = 0x7f120010;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f120011;

        public static final int AppBaseTheme = 0x7f120012;

        public static final int AppFullScreenTheme = 0x7f120013;

        /**
         * 0x7f120014 is 2131886100 in decimal. A log line showing 2131886100 can be turned back
         * into this name with Resources.getResourceName, which returns the package-qualified
         * "style/" entry. From this entry on, declaration order and numeric order part ways. The
         * three AppTheme... names declared next hold 0x18 to 0x1a, while the three AppTheme_ names
         * declared after them hold 0x15 to 0x17.
         */
        public static final int AppTheme = 0x7f120014;

        /**
         * Worked gap: 0x7f120018 minus AppTheme's 0x7f120014 is 4, although this constant is
         * declared directly after AppTheme. The three values in between belong to entries declared
         * further down, so the position of a field in this class is no reliable guide to its
         * value.
         */
        public static final int AppThemeFullScreen = 0x7f120018;

        public static final int AppThemeTranslucentStatusBar = 0x7f120019;

        public static final int AppThemeWebview = 0x7f12001a;

        /**
         * 0x7f120015 is one above AppTheme. Numerically it falls between AppTheme (0x14) and
         * AppThemeFullScreen (0x18), even though it is declared after AppThemeWebview (0x1a). The
         * constants below resume in increasing order at 0x1b.
         */
        public static final int AppTheme_AppBarOverlay = 0x7f120015;

        public static final int AppTheme_NoActionBar = 0x7f120016;

        public static final int AppTheme_PopupOverlay = 0x7f120017;

        /**
         * Opens the Base_ run, which climbs one by one from 0x1b to 0x86 over 108 constants before
         * the V14 and V21 blocks break the order. Code that needs these values sorted must sort
         * them itself instead of relying on the order written here.
         */
        public static final int Base_AlertDialog_AppCompat = 0x7f12001b;

        public static final int Base_AlertDialog_AppCompat_Light = 0x7f12001c;

        public static final int Base_Animation_AppCompat_Dialog = 0x7f12001d;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f12001e;

        public static final int Base_Animation_AppCompat_Tooltip = 0x7f12001f;

        public static final int Base_CardView = 0x7f120020;

        public static final int Base_DialogWindowTitle_AppCompat = 0x7f120021;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f120022;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f120023;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f120024;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f120025;

        /**
         * A text-appearance style id like 0x7f120026 is the argument TextView.setTextAppearance
         * takes; older platform levels use the overload that also takes a Context. The call
         * applies the attributes the style defines to that one view, and it leaves the view's
         * theme unchanged.
         */
        public static final int Base_TextAppearance_AppCompat = 0x7f120026;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f120027;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f120028;

        public static final int Base_TextAppearance_AppCompat_Button = 0x7f120029;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x7f12002a;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f12002b;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f12002c;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f12002d;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f12002e;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x7f12002f;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f120030;

        public static final int Base_TextAppearance_AppCompat_Large = 0x7f120031;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f120032;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120033;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120034;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x7f120035;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f120036;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x7f120037;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f120038;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f120039;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f12003a;

        public static final int Base_TextAppearance_AppCompat_Small = 0x7f12003b;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f12003c;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f12003d;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f12003e;

        public static final int Base_TextAppearance_AppCompat_Title = 0x7f12003f;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f120040;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f120041;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120042;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120043;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120044;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120045;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120046;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120047;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120048;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f120049;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f12004a;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12004b;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12004c;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12004d;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12004e;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f12004f;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f120050;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f120051;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120052;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f120053;

        /**
         * No fixed offset links a Base_ name to the same name without the prefix. Button is 0x54
         * here and 0x229 as TextAppearance_MaterialComponents_Button, a difference of 0x1d5. Badge
         * is 0x53 and 0x226, a difference of 0x1d3. An id is found by its own constant, never
         * computed from its counterpart.
         */
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f120054;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f120055;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f120056;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120057;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120058;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120059;

        /**
         * Starts 33 consecutive Base_Theme_ ids, 0x5a to 0x7a. 0x7a minus 0x5a is 0x20, that is
         * 32, and one more for the first entry gives 33, which matches the constants up to
         * Base_Theme_MaterialComponents_Light_DialogWhenLarge.
         */
        public static final int Base_Theme_AppCompat = 0x7f12005a;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f12005b;

        public static final int Base_Theme_AppCompat_Dialog = 0x7f12005c;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f12005d;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f12005e;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f12005f;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f120060;

        public static final int Base_Theme_AppCompat_Light = 0x7f120061;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f120062;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f120063;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f120064;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f120065;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f120066;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f120067;

        public static final int Base_Theme_MaterialComponents = 0x7f120068;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x7f120069;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f12006a;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x7f12006b;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f12006c;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f12006d;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f12006e;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f12006f;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f120070;

        public static final int Base_Theme_MaterialComponents_Light = 0x7f120071;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f120072;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f120073;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f120074;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f120075;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f120076;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f120077;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f120078;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f120079;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f12007a;

        /**
         * Twelve Base_ThemeOverlay_ ids run from 0x7b to 0x86 in step with their declaration. 0x86
         * is the last value before the jump to 0x90 in the block that follows.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x7f12007b;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f12007c;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f12007d;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f12007e;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f12007f;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120080;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f120081;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f120082;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120083;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f120084;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f120085;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f120086;

        /**
         * First break in the Base_ sequence. After 0x86 this entry takes 0x90, and its four
         * Base_V14_ThemeOverlay_ names hold 0x90 to 0x93. The nine Base_V14_Theme_ names declared
         * after them fill 0x87 to 0x8f. Read in declaration order, the values go 0x86, then 0x90
         * through 0x93, then back down to 0x87.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f120090;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f120091;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120092;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f120093;

        /**
         * 0x7f120087 is the value right after 0x86,
         * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog, even though four other
         * constants are declared in between. The block runs up to 0x8f.
         */
        public static final int Base_V14_Theme_MaterialComponents = 0x7f120087;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f120088;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f120089;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f12008a;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f12008b;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f12008c;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f12008d;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f12008e;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f12008f;

        /**
         * The same swap as the V14 block. The two Base_V21_ThemeOverlay_ entries hold 0x9c and
         * 0x9d, above the eight Base_V21_Theme_ entries declared next, which hold 0x94 to 0x9b.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f12009c;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f12009d;

        /**
         * 0x94 is the value right after 0x93, the last Base_V14_ThemeOverlay_ entry. The Base_V22_
         * entry after this block resumes at 0x9e, so 0x9c and 0x9d, declared above, are the only
         * values in between.
         */
        public static final int Base_V21_Theme_AppCompat = 0x7f120094;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f120095;

        public static final int Base_V21_Theme_AppCompat_Light = 0x7f120096;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f120097;

        public static final int Base_V21_Theme_MaterialComponents = 0x7f120098;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f120099;

        public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f12009a;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f12009b;

        /**
         * From here the Base_V22_, Base_V23_, Base_V26_ and Base_V28_ entries run from 0x9e to
         * 0xa6 in declaration order.
         */
        public static final int Base_V22_Theme_AppCompat = 0x7f12009e;

        public static final int Base_V22_Theme_AppCompat_Light = 0x7f12009f;

        public static final int Base_V23_Theme_AppCompat = 0x7f1200a0;

        public static final int Base_V23_Theme_AppCompat_Light = 0x7f1200a1;

        public static final int Base_V26_Theme_AppCompat = 0x7f1200a2;

        public static final int Base_V26_Theme_AppCompat_Light = 0x7f1200a3;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1200a4;

        public static final int Base_V28_Theme_AppCompat = 0x7f1200a5;

        public static final int Base_V28_Theme_AppCompat_Light = 0x7f1200a6;

        /**
         * The number in a name does not order the values. The Base_V7_ entries take 0xa7 to 0xae,
         * above the Base_V28_ pair at 0xa5 and 0xa6, so sorting by those digits (7 before 14)
         * would not reproduce numeric order.
         */
        public static final int Base_V7_Theme_AppCompat = 0x7f1200a7;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1200a8;

        public static final int Base_V7_Theme_AppCompat_Light = 0x7f1200a9;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1200aa;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1200ab;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1200ac;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1200ad;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1200ae;

        /**
         * Starts 72 consecutive Base_Widget_ ids, 0xaf to 0xf6, ending with
         * Base_Widget_MaterialComponents_TextView. 0xf6 minus 0xaf is 71, and one more for the
         * first entry gives 72.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x7f1200af;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1200b0;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1200b1;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1200b2;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1200b3;

        public static final int Base_Widget_AppCompat_ActionButton = 0x7f1200b4;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1200b5;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1200b6;

        public static final int Base_Widget_AppCompat_ActionMode = 0x7f1200b7;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1200b8;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1200b9;

        /**
         * This Base_ button id, 0xba, and Widget_AppCompat_Button further down, 0x2d1, are
         * separate ints. Passing one where the other was meant still compiles, and only the
         * resolved style differs.
         */
        public static final int Base_Widget_AppCompat_Button = 0x7f1200ba;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1200bb;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1200bc;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1200bd;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1200be;

        public static final int Base_Widget_AppCompat_Button_Small = 0x7f1200bf;

        public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1200c0;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1200c1;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1200c2;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1200c3;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1200c4;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1200c5;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1200c6;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1200c7;

        public static final int Base_Widget_AppCompat_EditText = 0x7f1200c8;

        public static final int Base_Widget_AppCompat_ImageButton = 0x7f1200c9;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1200ca;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1200cb;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1200cc;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1200cd;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1200ce;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1200cf;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1200d0;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1200d1;

        public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1200d2;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1200d3;

        public static final int Base_Widget_AppCompat_ListView = 0x7f1200d4;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1200d5;

        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1200d6;

        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1200d7;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1200d8;

        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1200d9;

        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1200da;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1200db;

        public static final int Base_Widget_AppCompat_RatingBar = 0x7f1200dc;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1200dd;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1200de;

        public static final int Base_Widget_AppCompat_SearchView = 0x7f1200df;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1200e0;

        public static final int Base_Widget_AppCompat_SeekBar = 0x7f1200e1;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1200e2;

        public static final int Base_Widget_AppCompat_Spinner = 0x7f1200e3;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1200e4;

        public static final int Base_Widget_AppCompat_TextView = 0x7f1200e5;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1200e6;

        public static final int Base_Widget_AppCompat_Toolbar = 0x7f1200e7;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1200e8;

        public static final int Base_Widget_Design_TabLayout = 0x7f1200e9;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1200ea;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f1200eb;

        public static final int Base_Widget_MaterialComponents_Chip = 0x7f1200ec;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f1200ed;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f1200ee;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1200ef;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1200f0;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1200f1;

        public static final int Base_Widget_MaterialComponents_Slider = 0x7f1200f2;

        public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f1200f3;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1200f4;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1200f5;

        public static final int Base_Widget_MaterialComponents_TextView = 0x7f1200f6;

        /**
         * 0xf7 comes after the whole Base_ run, even though BaseA and Base_ share four letters. It
         * is a separate constant from AppTheme (0x14) and from base_AppTheme further down (0x39e),
         * and Java's case-sensitive names keep all three apart.
         */
        public static final int BaseAppTheme = 0x7f1200f7;

        /**
         * BaseDialog at 0xf8 and the two ...Animation names at 0xf9 and 0xfa are three unrelated
         * ints as far as this class goes. No member here maps one to another.
         */
        public static final int BaseDialog = 0x7f1200f8;

        public static final int BaseDialogWithBottomAnimation = 0x7f1200f9;

        public static final int BaseDialogWithTopAnimation = 0x7f1200fa;

        public static final int BottomAnimation = 0x7f1200fb;

        public static final int BottomSheetEdit = 0x7f1200fc;

        public static final int BottomToUpDialog = 0x7f1200fd;

        /**
         * Starts nine Btn_ constants, 0xfe to 0x106. Identifiers are case-sensitive, so
         * Btn_Normal_short_length (0x102) and btn_short_length near the end (0x3ac) are two
         * different ids. Swapping one name for the other still compiles.
         */
        public static final int Btn_Normal_for_order = 0x7f1200fe;

        public static final int Btn_Normal_length = 0x7f1200ff;

        public static final int Btn_Normal_length_gry = 0x7f120100;

        public static final int Btn_Normal_select = 0x7f120101;

        public static final int Btn_Normal_short_length = 0x7f120102;

        public static final int Btn_dialog_grey = 0x7f120103;

        public static final int Btn_dialog_normal = 0x7f120104;

        public static final int Btn_large_for_order = 0x7f120105;

        public static final int Btn_long_length = 0x7f120106;

        public static final int Bullet_Bottom_Dialog_Animation = 0x7f120107;

        /**
         * CardView is 0x108, with _Dark at 0x109 and _Light at 0x10a. Base_CardView earlier is
         * 0x20. Ids with overlapping names can lie far apart, and none of them is an alias of
         * another.
         */
        public static final int CardView = 0x7f120108;

        public static final int CardView_Dark = 0x7f120109;

        public static final int CardView_Light = 0x7f12010a;

        public static final int CommonContentDialogStyle = 0x7f12010b;

        public static final int CommonItemContentStyle = 0x7f12010c;

        public static final int CommonItemEditStyle = 0x7f12010d;

        public static final int CommonItemTitleStyle = 0x7f12010e;

        public static final int CommonLoadingDialogStyle = 0x7f12010f;

        public static final int CommonScrollStyle = 0x7f120110;

        public static final int CommonSeekBarStyle = 0x7f120111;

        public static final int CommonSwitchStyle = 0x7f120112;

        public static final int CommonTextStyle = 0x7f120113;

        public static final int CommonWideBtnStyle = 0x7f120114;

        /**
         * 0x115 is one of several ids whose names mention a progress bar:
         * Base_Widget_AppCompat_ProgressBar 0xda, bd_custom_progress_bar 0x3a9, progressBar 0x3cc
         * and progressBar_web 0x3cd. Each name carries its own value, so one similar-looking name
         * cannot stand in for another.
         */
        public static final int CustomProgressBar = 0x7f120115;

        public static final int CustomProgressDialog = 0x7f120116;

        public static final int CustomRadioTheme = 0x7f120117;

        public static final int Dialog_BottomSheet_Transparent = 0x7f120118;

        public static final int DialogAnimationRight = 0x7f120119;

        public static final int DialogAnimationUp = 0x7f12011a;

        public static final int DialogBaseAnimation = 0x7f12011b;

        public static final int DialogBottomAnimation = 0x7f12011c;

        public static final int DialogButton = 0x7f12011d;

        public static final int DialogFullScreen = 0x7f12011e;

        /**
         * If an id from here is given to the Dialog(Context, int) constructor, it replaces the
         * default dialog theme, which the platform picks only when the int is 0. No constant in
         * this class is 0, so each of them selects a specific style.
         */
        public static final int DialogTheme = 0x7f12011f;

        public static final int DialogTitle = 0x7f120120;

        public static final int DialogTopAnimation = 0x7f120121;

        public static final int EC_Widget_Design_BottomSheet_Modal = 0x7f120122;

        public static final int ECBaseDialogFragmentAnimation = 0x7f120123;

        public static final int ECBottomInWindowAnimation = 0x7f120124;

        public static final int ECBottomOutWindowAnimation = 0x7f120125;

        public static final int ECHalfScreenAnchorV4Anime = 0x7f120126;

        public static final int ECSlideInWindowAnimation = 0x7f120127;

        public static final int ECSlideOutWindowAnimation = 0x7f120128;

        /**
         * Starts thirteen ids with this prefix, 0x129 to 0x135. EChatTheme (0x12f) and its six
         * EChatTheme_ entries take 0x12f to 0x135 in declaration order. AppTheme differs: its
         * underscore entries are declared after three sibling names yet numbered before them.
         */
        public static final int EChatActivityTranslucent = 0x7f120129;

        public static final int EChatAnimateDialog = 0x7f12012a;

        public static final int EChatAnimatePopupWindows = 0x7f12012b;

        public static final int EChatAnimationActivity = 0x7f12012c;

        public static final int EChatBottomSheetStyle = 0x7f12012d;

        public static final int EChatCustomDialog = 0x7f12012e;

        public static final int EChatTheme = 0x7f12012f;

        public static final int EChatTheme_AppBarOverlay = 0x7f120130;

        public static final int EChatTheme_AppBarOverlay_BLACK = 0x7f120131;

        public static final int EChatTheme_NoActionBar = 0x7f120132;

        public static final int EChatTheme_NoActionBar_OtherProcess = 0x7f120133;

        public static final int EChatTheme_PopupOverlay = 0x7f120134;

        public static final int EChatTheme_Translucent = 0x7f120135;

        public static final int EditTextStyle = 0x7f120136;

        public static final int EmptyTheme = 0x7f120137;

        public static final int ExpandAnimation = 0x7f120138;

        /**
         * The plain entry is 0x139 and its three variants are 0x13a to 0x13c, in declaration
         * order. The _Light and _Fullscreen suffixes change only the name; the values are just the
         * next free numbers.
         */
        public static final int FinestWebViewTheme = 0x7f120139;

        public static final int FinestWebViewTheme_Fullscreen = 0x7f12013a;

        public static final int FinestWebViewTheme_Light = 0x7f12013b;

        public static final int FinestWebViewTheme_Light_Fullscreen = 0x7f12013c;

        /**
         * The upper-case entries under this prefix hold 0x13d to 0x144, and the two mixed-case
         * ...NoActionBar entries after them hold 0x145 and 0x146. Differing case makes different
         * identifiers, so a slip in case is a compile error, unless it happens to spell the other
         * constant.
         */
        public static final int HIAD_App_Allow_Install_msg_text = 0x7f12013d;

        public static final int HIAD_App_Allow_Install_title_text = 0x7f12013e;

        public static final int HIAD_Permissions_child_text = 0x7f12013f;

        public static final int HIAD_Permissions_parent_text = 0x7f120140;

        public static final int HIAD_Permissions_title_text = 0x7f120141;

        public static final int HIAD_Video_Buffer_ProgressBar = 0x7f120142;

        public static final int HIAD_ad_source_text = 0x7f120143;

        public static final int HIAD_share_dialog = 0x7f120144;

        public static final int HiAdBaseThemeNoActionBar = 0x7f120145;

        public static final int HiAdThemeNoActionBar = 0x7f120146;

        /**
         * Starts 34 constants with this prefix, filling 0x147 to 0x168 without a gap. The
         * lower-case spelling of the same prefix near the end of the class is a separate set at
         * 0x3b4 to 0x3bb.
         */
        public static final int Honor_Ads_DownloadButton_Text = 0x7f120147;

        public static final int Honor_Ads_DownloadButton_Text_Picture = 0x7f120148;

        public static final int Honor_Ads_Theme_HnProgressButton = 0x7f120149;

        public static final int Honor_Ads_Theme_Magic_HwButton = 0x7f12014a;

        public static final int Honor_Ads_Theme_Magic_HwProgressBar = 0x7f12014b;

        public static final int Honor_Ads_Theme_Magic_HwProgressButton = 0x7f12014c;

        public static final int Honor_Ads_Theme_Magic_HwTextView = 0x7f12014d;

        public static final int Honor_Ads_Theme_MarketDetailPage = 0x7f12014e;

        public static final int Honor_Ads_Widget_HnProgressButton_Large = 0x7f12014f;

        public static final int Honor_Ads_Widget_HnProgressButton_Large_Light = 0x7f120150;

        public static final int Honor_Ads_Widget_HnProgressButton_Large_Light_NoLimit = 0x7f120151;

        public static final int Honor_Ads_Widget_HnProgressButton_Large_NoLimit = 0x7f120152;

        public static final int Honor_Ads_Widget_HnProgressButton_Normal = 0x7f120153;

        public static final int Honor_Ads_Widget_HnProgressButton_Normal_Light = 0x7f120154;

        public static final int Honor_Ads_Widget_HnProgressButton_Normal_Light_NoLimit = 0x7f120155;

        public static final int Honor_Ads_Widget_HnProgressButton_Normal_NoLimit = 0x7f120156;

        public static final int Honor_Ads_Widget_HnProgressButton_Text = 0x7f120157;

        public static final int Honor_Ads_Widget_Magic = 0x7f120158;

        public static final int Honor_Ads_Widget_Magic_HwButton = 0x7f120159;

        public static final int Honor_Ads_Widget_Magic_HwButton_Emphasize = 0x7f12015a;

        public static final int Honor_Ads_Widget_Magic_HwButton_Large = 0x7f12015b;

        public static final int Honor_Ads_Widget_Magic_HwButton_Large_Emphasize = 0x7f12015c;

        public static final int Honor_Ads_Widget_Magic_HwButton_Large_Emphasize_Light = 0x7f12015d;

        public static final int Honor_Ads_Widget_Magic_HwButton_Large_Light = 0x7f12015e;

        public static final int Honor_Ads_Widget_Magic_HwButton_Small = 0x7f12015f;

        public static final int Honor_Ads_Widget_Magic_HwButton_Small_Emphasize = 0x7f120160;

        public static final int Honor_Ads_Widget_Magic_HwProgressBar = 0x7f120161;

        public static final int Honor_Ads_Widget_Magic_HwProgressButton = 0x7f120162;

        public static final int Honor_Ads_Widget_Magic_HwProgressButton_Normal = 0x7f120163;

        public static final int Honor_Ads_Widget_Magic_HwProgressButton_Normal_Light = 0x7f120164;

        public static final int Honor_Ads_Widget_Magic_HwProgressButtonBar = 0x7f120165;

        public static final int Honor_Ads_Widget_Magic_HwProgressButtonBar_Button_Small = 0x7f120166;

        public static final int Honor_Ads_Widget_Magic_HwProgressButtonBar_Button_Small_Light = 0x7f120167;

        public static final int Honor_Ads_Widget_Magic_HwTextView = 0x7f120168;

        public static final int ImageBrowserTheme = 0x7f120169;

        public static final int ImagePreviewTheme = 0x7f12016a;

        public static final int JadWebTheme = 0x7f12016b;

        public static final int LivePromotionNoAnimationStyle = 0x7f12016c;

        /**
         * Fourteen MD_ constants, 0x16d to 0x17a, follow declaration order even where names nest:
         * MD_ListItem is 0x175, MD_ListItem_Choice 0x176, MD_ListItemText 0x177,
         * MD_ListItemText_Choice 0x178, then MD_ListItem_Control 0x179. Sharing a prefix does not
         * put a value next to the entry it extends.
         */
        public static final int MD_ActionButton = 0x7f12016d;

        public static final int MD_Dark = 0x7f12016e;

        public static final int MD_Dialog_CheckPrompt = 0x7f12016f;

        public static final int MD_Dialog_Icon = 0x7f120170;

        public static final int MD_Dialog_Message = 0x7f120171;

        public static final int MD_Dialog_ScrollView_FrameContent = 0x7f120172;

        public static final int MD_Dialog_Title_Text = 0x7f120173;

        public static final int MD_Light = 0x7f120174;

        public static final int MD_ListItem = 0x7f120175;

        public static final int MD_ListItem_Choice = 0x7f120176;

        public static final int MD_ListItemText = 0x7f120177;

        public static final int MD_ListItemText_Choice = 0x7f120178;

        public static final int MD_ListItem_Control = 0x7f120179;

        public static final int MD_WindowAnimation = 0x7f12017a;

        /**
         * Ten ids run from 0x17b to 0x184. Each _CenterStacked entry sits one above its plain
         * counterpart, for example Title_Icon at 0x17f and Title_Icon_CenterStacked at 0x180. That
         * adjacency holds only for the values written here.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 0x7f12017b;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f12017c;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f12017d;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f12017e;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f12017f;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f120180;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f120181;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f120182;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f120183;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f120184;

        /**
         * Three adjacent ids, 0x185 to 0x187, share one prefix. Whichever one is chosen is just an
         * int handed on; no table here ties the three together.
         */
        public static final int Matisse_Dracula = 0x7f120185;

        public static final int Matisse_EChat = 0x7f120186;

        public static final int Matisse_Zhihu = 0x7f120187;

        public static final int MimoActivityTranslucent = 0x7f120188;

        public static final int MimoDialogStyle = 0x7f120189;

        public static final int MyDialogStyle = 0x7f12018a;

        public static final int MyPopUpWindow = 0x7f12018b;

        public static final int MyToolbar = 0x7f12018c;

        /**
         * 0x18d. The next three names differ only by a trailing 2 or 3 and take 0x18e, 0x18f and
         * 0x190. The digit is part of the name, not an offset: NormalCamcelBtn + 2 happens to
         * equal NormalCamcelBtn3 here, but nothing in the class keeps that true.
         */
        public static final int NormalBtnSure = 0x7f12018d;

        public static final int NormalCamcelBtn = 0x7f12018e;

        public static final int NormalCamcelBtn2 = 0x7f12018f;

        public static final int NormalCamcelBtn3 = 0x7f120190;

        public static final int NormalEditText = 0x7f120191;

        public static final int OposAdTransTheme = 0x7f120192;

        public static final int PermissionXDefaultDialog = 0x7f120193;

        /**
         * Fourteen Platform_ ids run from 0x194 to 0x1a1, including the Platform_V21_ and
         * Platform_V25_ pairs at 0x19d to 0x1a0. Unlike the Base_V14_ and Base_V21_ blocks, these
         * follow declaration order.
         */
        public static final int Platform_AppCompat = 0x7f120194;

        public static final int Platform_AppCompat_Light = 0x7f120195;

        public static final int Platform_MaterialComponents = 0x7f120196;

        public static final int Platform_MaterialComponents_Dialog = 0x7f120197;

        public static final int Platform_MaterialComponents_Light = 0x7f120198;

        public static final int Platform_MaterialComponents_Light_Dialog = 0x7f120199;

        public static final int Platform_ThemeOverlay_AppCompat = 0x7f12019a;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f12019b;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f12019c;

        public static final int Platform_V21_AppCompat = 0x7f12019d;

        public static final int Platform_V21_AppCompat_Light = 0x7f12019e;

        public static final int Platform_V25_AppCompat = 0x7f12019f;

        public static final int Platform_V25_AppCompat_Light = 0x7f1201a0;

        public static final int Platform_Widget_AppCompat_Spinner = 0x7f1201a1;

        /**
         * The Popup_ entries hold 0x1a2 to 0x1a4. They come before PopupAnimBottom (0x1a5),
         * PopupAnimation (0x1a6) and PopupWindowFadeAnimationStyle (0x1a7). The lower-case
         * pop_animation at 0x3cb is a separate constant.
         */
        public static final int Popup_Custom = 0x7f1201a2;

        public static final int Popup_Dracula = 0x7f1201a3;

        public static final int Popup_Zhihu = 0x7f1201a4;

        public static final int PopupAnimBottom = 0x7f1201a5;

        public static final int PopupAnimation = 0x7f1201a6;

        public static final int PopupWindowFadeAnimationStyle = 0x7f1201a7;

        public static final int RepairItem = 0x7f1201a8;

        /**
         * Fifteen RtlOverlay_ ids run from 0x1a9 to 0x1b7, and the two RtlUnderlay_ ids follow at
         * 0x1b8 and 0x1b9. They are ordinary constants; nothing here applies them by layout
         * direction.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1201a9;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1201aa;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1201ab;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1201ac;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1201ad;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1201ae;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1201af;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1201b0;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1201b1;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1201b2;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1201b3;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1201b4;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1201b5;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1201b6;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1201b7;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1201b8;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1201b9;

        public static final int SKUPanelDialogAnimation = 0x7f1201ba;

        public static final int SelTheme = 0x7f1201bb;

        /**
         * Opens seven ShapeAppearance_ ids (0x1bc to 0x1c2), followed by fifteen
         * ShapeAppearanceOverlay ids (0x1c3 to 0x1d1). Here the underscore names come first both
         * in declaration and in value. The AppTheme_ names are also numbered before their
         * AppTheme... siblings, yet are declared after them. Declaration order therefore follows
         * no single rule, and code cannot rebuild values from names.
         */
        public static final int ShapeAppearance_App_BottomSheet = 0x7f1201bc;

        public static final int ShapeAppearance_MaterialComponents = 0x7f1201bd;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1201be;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1201bf;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1201c0;

        public static final int ShapeAppearance_MaterialComponents_Test = 0x7f1201c1;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1201c2;

        public static final int ShapeAppearanceOverlay = 0x7f1201c3;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f1201c4;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f1201c5;

        public static final int ShapeAppearanceOverlay_Cut = 0x7f1201c6;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f1201c7;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1201c8;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1201c9;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f1201ca;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1201cb;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1201cc;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f1201cd;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f1201ce;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f1201cf;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f1201d0;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f1201d1;

        public static final int SlideAnimation = 0x7f1201d2;

        public static final int SmartRefreshStyle = 0x7f1201d3;

        public static final int StoreAppBottomSheetStyle = 0x7f1201d4;

        public static final int TabTitle = 0x7f1201d5;

        /**
         * Five Test_ ids (0x1d6 to 0x1da) and the six TestStyle and TestTheme ids after them
         * (0x1db to 0x1e0) are ordinary constants like the rest. Nothing in this class marks them
         * apart or keeps them out of a build.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1201d6;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f1201d7;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f1201d8;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1201d9;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1201da;

        public static final int TestStyleWithLineHeight = 0x7f1201db;

        public static final int TestStyleWithLineHeightAppearance = 0x7f1201dc;

        public static final int TestStyleWithThemeLineHeightAttribute = 0x7f1201dd;

        public static final int TestStyleWithoutLineHeight = 0x7f1201de;

        public static final int TestThemeWithLineHeight = 0x7f1201df;

        public static final int TestThemeWithLineHeightDisabled = 0x7f1201e0;

        /**
         * Opens 89 TextAppearance_ ids that run without a break up to 0x239,
         * TextAppearance_Widget_AppCompat_Toolbar_Title. 0x239 minus 0x1e1 is 0x58, that is 88,
         * and one more for the first entry gives 89.
         */
        public static final int TextAppearance_AppCompat = 0x7f1201e1;

        public static final int TextAppearance_AppCompat_Body1 = 0x7f1201e2;

        public static final int TextAppearance_AppCompat_Body2 = 0x7f1201e3;

        public static final int TextAppearance_AppCompat_Button = 0x7f1201e4;

        public static final int TextAppearance_AppCompat_Caption = 0x7f1201e5;

        public static final int TextAppearance_AppCompat_Display1 = 0x7f1201e6;

        public static final int TextAppearance_AppCompat_Display2 = 0x7f1201e7;

        public static final int TextAppearance_AppCompat_Display3 = 0x7f1201e8;

        public static final int TextAppearance_AppCompat_Display4 = 0x7f1201e9;

        public static final int TextAppearance_AppCompat_Headline = 0x7f1201ea;

        public static final int TextAppearance_AppCompat_Inverse = 0x7f1201eb;

        public static final int TextAppearance_AppCompat_Large = 0x7f1201ec;

        public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f1201ed;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1201ee;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1201ef;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1201f0;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1201f1;

        public static final int TextAppearance_AppCompat_Medium = 0x7f1201f2;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f1201f3;

        public static final int TextAppearance_AppCompat_Menu = 0x7f1201f4;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1201f5;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f1201f6;

        public static final int TextAppearance_AppCompat_Small = 0x7f1201f7;

        public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f1201f8;

        public static final int TextAppearance_AppCompat_Subhead = 0x7f1201f9;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1201fa;

        public static final int TextAppearance_AppCompat_Title = 0x7f1201fb;

        public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f1201fc;

        public static final int TextAppearance_AppCompat_Tooltip = 0x7f1201fd;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1201fe;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1201ff;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120200;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120201;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120202;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120203;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f120204;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120205;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f120206;

        public static final int TextAppearance_AppCompat_Widget_Button = 0x7f120207;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f120208;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f120209;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12020a;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12020b;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12020c;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f12020d;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f12020e;

        public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f12020f;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120210;

        /**
         * Ten ids run from 0x211 to 0x21a. The _Info, _Line2, _Time and _Title names each sit one
         * below their _Media form, for example _Info at 0x212 and _Info_Media at 0x213. The plain
         * entry, 0x211, and plain _Media, 0x216, are not adjacent.
         */
        public static final int TextAppearance_Compat_Notification = 0x7f120211;

        public static final int TextAppearance_Compat_Notification_Info = 0x7f120212;

        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f120213;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120214;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f120215;

        public static final int TextAppearance_Compat_Notification_Media = 0x7f120216;

        public static final int TextAppearance_Compat_Notification_Time = 0x7f120217;

        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f120218;

        public static final int TextAppearance_Compat_Notification_Title = 0x7f120219;

        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f12021a;

        /**
         * Eleven TextAppearance_Design_ ids run from 0x21b to 0x225 in declaration order, between
         * the notification ids below 0x21b and the MaterialComponents ids starting at 0x226.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f12021b;

        public static final int TextAppearance_Design_Counter = 0x7f12021c;

        public static final int TextAppearance_Design_Counter_Overflow = 0x7f12021d;

        public static final int TextAppearance_Design_Error = 0x7f12021e;

        public static final int TextAppearance_Design_HelperText = 0x7f12021f;

        public static final int TextAppearance_Design_Hint = 0x7f120220;

        public static final int TextAppearance_Design_Placeholder = 0x7f120221;

        public static final int TextAppearance_Design_Prefix = 0x7f120222;

        public static final int TextAppearance_Design_Snackbar_Message = 0x7f120223;

        public static final int TextAppearance_Design_Suffix = 0x7f120224;

        public static final int TextAppearance_Design_Tab = 0x7f120225;

        public static final int TextAppearance_MaterialComponents_Badge = 0x7f120226;

        public static final int TextAppearance_MaterialComponents_Body1 = 0x7f120227;

        public static final int TextAppearance_MaterialComponents_Body2 = 0x7f120228;

        public static final int TextAppearance_MaterialComponents_Button = 0x7f120229;

        public static final int TextAppearance_MaterialComponents_Caption = 0x7f12022a;

        public static final int TextAppearance_MaterialComponents_Chip = 0x7f12022b;

        /**
         * Headline1 through Headline6 take 0x22c to 0x231, so Headline1 plus 5 equals Headline6 in
         * the values written here. That arithmetic holds only for these values. An id computed
         * from Headline1 would silently name a different style if any entry between them were
         * renumbered.
         */
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f12022c;

        public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f12022d;

        public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f12022e;

        public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f12022f;

        public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f120230;

        public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f120231;

        public static final int TextAppearance_MaterialComponents_Overline = 0x7f120232;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f120233;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f120234;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f120235;

        public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f120236;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120237;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120238;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120239;

        /**
         * A field named simply Theme, with the value 0x23a. As an int it has no link to the nested
         * type Resources.Theme. Code that imports android.content.res.Resources.Theme still
         * reaches this value unambiguously as R$style.Theme.
         */
        public static final int Theme = 0x7f12023a;

        public static final int Theme_Activity_Translucent = 0x7f12023b;

        public static final int Theme_Adx = 0x7f12023c;

        public static final int Theme_AppCompat = 0x7f12023d;

        public static final int Theme_AppCompat_CompactMenu = 0x7f12023e;

        /**
         * One id serves every device configuration. When the id is used, the platform resolves the
         * style's values for the current configuration, such as night mode, so switching modes
         * never changes the number 0x7f12023f.
         */
        public static final int Theme_AppCompat_DayNight = 0x7f12023f;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f120240;

        public static final int Theme_AppCompat_DayNight_Dialog = 0x7f120241;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f120242;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f120243;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f120244;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f120245;

        public static final int Theme_AppCompat_Dialog = 0x7f120246;

        public static final int Theme_AppCompat_Dialog_Alert = 0x7f120247;

        public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f120248;

        public static final int Theme_AppCompat_DialogWhenLarge = 0x7f120249;

        public static final int Theme_AppCompat_Empty = 0x7f12024a;

        public static final int Theme_AppCompat_Light = 0x7f12024b;

        public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f12024c;

        public static final int Theme_AppCompat_Light_Dialog = 0x7f12024d;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f12024e;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f12024f;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f120250;

        public static final int Theme_AppCompat_Light_NoActionBar = 0x7f120251;

        public static final int Theme_AppCompat_NoActionBar = 0x7f120252;

        public static final int Theme_Design = 0x7f120253;

        public static final int Theme_Design_BottomSheetDialog = 0x7f120254;

        public static final int Theme_Design_Light = 0x7f120255;

        public static final int Theme_Design_Light_BottomSheetDialog = 0x7f120256;

        public static final int Theme_Design_Light_NoActionBar = 0x7f120257;

        public static final int Theme_Design_NoActionBar = 0x7f120258;

        public static final int Theme_Dialog_TTDownload = 0x7f120259;

        public static final int Theme_Dialog_TTDownloadOld = 0x7f12025a;

        /**
         * Forty-nine Theme_MaterialComponents ids run from 0x25b to 0x28b. Some _Bridge forms sit
         * one above the name they extend, such as Dialog_Alert at 0x270 and Dialog_Alert_Bridge at
         * 0x271. Others do not, such as Light at 0x278 and Light_Bridge at 0x27b. No offset links
         * the two forms.
         */
        public static final int Theme_MaterialComponents = 0x7f12025b;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f12025c;

        public static final int Theme_MaterialComponents_Bridge = 0x7f12025d;

        public static final int Theme_MaterialComponents_CompactMenu = 0x7f12025e;

        public static final int Theme_MaterialComponents_DayNight = 0x7f12025f;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f120260;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f120261;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f120262;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f120263;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f120264;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f120265;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f120266;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f120267;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f120268;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f120269;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f12026a;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f12026b;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f12026c;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f12026d;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f12026e;

        public static final int Theme_MaterialComponents_Dialog = 0x7f12026f;

        public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f120270;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f120271;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f120272;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f120273;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f120274;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f120275;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f120276;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f120277;

        public static final int Theme_MaterialComponents_Light = 0x7f120278;

        public static final int Theme_MaterialComponents_Light_BarSize = 0x7f120279;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f12027a;

        public static final int Theme_MaterialComponents_Light_Bridge = 0x7f12027b;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f12027c;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f12027d;

        public static final int Theme_MaterialComponents_Light_Dialog = 0x7f12027e;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f12027f;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f120280;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f120281;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f120282;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f120283;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f120284;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f120285;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f120286;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f120287;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f120288;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f120289;

        public static final int Theme_MaterialComponents_NoActionBar = 0x7f12028a;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f12028b;

        /**
         * 0x7f1202bd is 2131886781 in decimal. It falls after the ThemeOverlay_ block (0x28c to
         * 0x2bb) and ThemeOverlayColorAccentRed (0x2bc), not between its declared neighbours 0x28b
         * and 0x28c. A scan of the Theme_ values from 0x23a to 0x28b misses it, so the underscore
         * in a name does not fix where its value falls.
         */
        public static final int Theme_Transparent = 0x7f1202bd;

        /**
         * Opens 48 ThemeOverlay_ ids, 0x28c to 0x2bb. If an id like this is given to
         * ContextThemeWrapper(Context, int), its attributes are applied on top of a copy of the
         * base context's theme. The int itself names only the overlay and carries no base theme.
         */
        public static final int ThemeOverlay_AppCompat = 0x7f12028c;

        public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f12028d;

        public static final int ThemeOverlay_AppCompat_Dark = 0x7f12028e;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f12028f;

        public static final int ThemeOverlay_AppCompat_DayNight = 0x7f120290;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f120291;

        public static final int ThemeOverlay_AppCompat_Dialog = 0x7f120292;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120293;

        public static final int ThemeOverlay_AppCompat_Light = 0x7f120294;

        public static final int ThemeOverlay_Design_TextInputEditText = 0x7f120295;

        public static final int ThemeOverlay_MaterialComponents = 0x7f120296;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f120297;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f120298;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f120299;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f12029a;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f12029b;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f12029c;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f12029d;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f12029e;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f12029f;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f1202a0;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1202a1;

        public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f1202a2;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1202a3;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1202a4;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f1202a5;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1202a6;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1202a7;

        public static final int ThemeOverlay_MaterialComponents_Light = 0x7f1202a8;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f1202a9;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1202aa;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f1202ab;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f1202ac;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f1202ad;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f1202ae;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f1202af;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f1202b0;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f1202b1;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1202b2;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f1202b3;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f1202b4;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1202b5;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1202b6;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1202b7;

        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f1202b8;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f1202b9;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f1202ba;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f1202bb;

        /**
         * 0x2bc is the value right after the ThemeOverlay_ block ends at 0x2bb, and one below
         * Theme_Transparent at 0x2bd, which is declared well above it.
         */
        public static final int ThemeOverlayColorAccentRed = 0x7f1202bc;

        /**
         * ToolbarRightBtn (0x2c0) and ToolbarTitle (0x2c1) are declared before the two Toolbar_
         * entries, yet those hold the lower values 0x2be and 0x2bf. This is the same swap as
         * AppTheme and its underscore names.
         */
        public static final int ToolbarRightBtn = 0x7f1202c0;

        public static final int ToolbarTitle = 0x7f1202c1;

        public static final int Toolbar_Dracula = 0x7f1202be;

        public static final int Toolbar_Zhihu = 0x7f1202bf;

        /**
         * 0x2c2, with TransparentTheme at 0x2c3, sits among other transparency-named constants
         * that each have their own value: ActivityTransparent 0x004, Theme_Transparent 0x2bd and
         * base_TransparentTheme 0x3a0. None aliases another.
         */
        public static final int TransparentDialogActivity = 0x7f1202c2;

        public static final int TransparentTheme = 0x7f1202c3;

        public static final int WeChatTheme = 0x7f1202c4;

        /**
         * Opens 207 consecutive Widget_ ids, from 0x2c5 here to Widget_Support_CoordinatorLayout
         * at 0x393. 0x393 minus 0x2c5 is 0xce, that is 206, and one more for the first entry gives
         * 207.
         */
        public static final int Widget_App_BottomSheet_Modal = 0x7f1202c5;

        public static final int Widget_AppCompat_ActionBar = 0x7f1202c6;

        public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1202c7;

        public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1202c8;

        public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1202c9;

        public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1202ca;

        public static final int Widget_AppCompat_ActionButton = 0x7f1202cb;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1202cc;

        public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1202cd;

        public static final int Widget_AppCompat_ActionMode = 0x7f1202ce;

        public static final int Widget_AppCompat_ActivityChooserView = 0x7f1202cf;

        public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1202d0;

        public static final int Widget_AppCompat_Button = 0x7f1202d1;

        public static final int Widget_AppCompat_Button_Borderless = 0x7f1202d2;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1202d3;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1202d4;

        public static final int Widget_AppCompat_Button_Colored = 0x7f1202d5;

        public static final int Widget_AppCompat_Button_Small = 0x7f1202d6;

        public static final int Widget_AppCompat_ButtonBar = 0x7f1202d7;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1202d8;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1202d9;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1202da;

        public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1202db;

        public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1202dc;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1202dd;

        public static final int Widget_AppCompat_EditText = 0x7f1202de;

        public static final int Widget_AppCompat_ImageButton = 0x7f1202df;

        public static final int Widget_AppCompat_Light_ActionBar = 0x7f1202e0;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1202e1;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1202e2;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1202e3;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1202e4;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1202e5;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1202e6;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1202e7;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1202e8;

        public static final int Widget_AppCompat_Light_ActionButton = 0x7f1202e9;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1202ea;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1202eb;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1202ec;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f1202ed;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f1202ee;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f1202ef;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f1202f0;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f1202f1;

        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f1202f2;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1202f3;

        public static final int Widget_AppCompat_Light_SearchView = 0x7f1202f4;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1202f5;

        public static final int Widget_AppCompat_ListMenuView = 0x7f1202f6;

        public static final int Widget_AppCompat_ListPopupWindow = 0x7f1202f7;

        public static final int Widget_AppCompat_ListView = 0x7f1202f8;

        public static final int Widget_AppCompat_ListView_DropDown = 0x7f1202f9;

        public static final int Widget_AppCompat_ListView_Menu = 0x7f1202fa;

        public static final int Widget_AppCompat_PopupMenu = 0x7f1202fb;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1202fc;

        public static final int Widget_AppCompat_PopupWindow = 0x7f1202fd;

        public static final int Widget_AppCompat_ProgressBar = 0x7f1202fe;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1202ff;

        public static final int Widget_AppCompat_RatingBar = 0x7f120300;

        public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f120301;

        public static final int Widget_AppCompat_RatingBar_Small = 0x7f120302;

        public static final int Widget_AppCompat_SearchView = 0x7f120303;

        public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f120304;

        public static final int Widget_AppCompat_SeekBar = 0x7f120305;

        public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f120306;

        public static final int Widget_AppCompat_Spinner = 0x7f120307;

        public static final int Widget_AppCompat_Spinner_DropDown = 0x7f120308;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f120309;

        public static final int Widget_AppCompat_Spinner_Underlined = 0x7f12030a;

        public static final int Widget_AppCompat_TextView = 0x7f12030b;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f12030c;

        public static final int Widget_AppCompat_Toolbar = 0x7f12030d;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f12030e;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f12030f;

        public static final int Widget_Compat_NotificationActionText = 0x7f120310;

        public static final int Widget_Design_AppBarLayout = 0x7f120311;

        public static final int Widget_Design_BottomNavigationView = 0x7f120312;

        public static final int Widget_Design_BottomSheet_Modal = 0x7f120313;

        public static final int Widget_Design_CollapsingToolbar = 0x7f120314;

        public static final int Widget_Design_FloatingActionButton = 0x7f120315;

        public static final int Widget_Design_NavigationView = 0x7f120316;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f120317;

        public static final int Widget_Design_Snackbar = 0x7f120318;

        public static final int Widget_Design_TabLayout = 0x7f120319;

        public static final int Widget_Design_TextInputEditText = 0x7f12031a;

        public static final int Widget_Design_TextInputLayout = 0x7f12031b;

        /**
         * Starts 119 Widget_MaterialComponents_ ids, 0x31c to 0x392, in declaration order. The
         * related Base_Widget_MaterialComponents_ ids lie at 0xea to 0xf6, so the two groups are
         * separate ranges.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f12031c;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f12031d;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f12031e;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f12031f;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f120320;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f120321;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f120322;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f120323;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f120324;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f120325;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f120326;

        public static final int Widget_MaterialComponents_Badge = 0x7f120327;

        public static final int Widget_MaterialComponents_BottomAppBar = 0x7f120328;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f120329;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f12032a;

        public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f12032b;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f12032c;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f12032d;

        public static final int Widget_MaterialComponents_BottomSheet = 0x7f12032e;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f12032f;

        public static final int Widget_MaterialComponents_Button = 0x7f120330;

        public static final int Widget_MaterialComponents_Button_Icon = 0x7f120331;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f120332;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f120333;

        public static final int Widget_MaterialComponents_Button_TextButton = 0x7f120334;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f120335;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f120336;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f120337;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f120338;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f120339;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f12033a;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f12033b;

        public static final int Widget_MaterialComponents_CardView = 0x7f12033c;

        public static final int Widget_MaterialComponents_CheckedTextView = 0x7f12033d;

        public static final int Widget_MaterialComponents_Chip_Action = 0x7f12033e;

        public static final int Widget_MaterialComponents_Chip_Choice = 0x7f12033f;

        public static final int Widget_MaterialComponents_Chip_Entry = 0x7f120340;

        public static final int Widget_MaterialComponents_Chip_Filter = 0x7f120341;

        public static final int Widget_MaterialComponents_ChipGroup = 0x7f120342;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f120343;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f120344;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f120345;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f120346;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f120347;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f120348;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f120349;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f12034a;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f12034b;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f12034c;

        public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f12034d;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f12034e;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f12034f;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f120350;

        /**
         * The MaterialCalendar widget ids run from 0x351 to 0x366, 22 in all. Calendar-named
         * entries elsewhere hold their own values: ShapeAppearanceOverlay ones at 0x1cc to 0x1ce,
         * Test_ ones at 0x1d8 to 0x1da. A shared word in the names does not group the values.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f120351;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f120352;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f120353;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f120354;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f120355;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f120356;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f120357;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f120358;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f120359;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f12035a;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f12035b;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f12035c;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f12035d;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f12035e;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f12035f;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f120360;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f120361;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f120362;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f120363;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f120364;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f120365;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f120366;

        public static final int Widget_MaterialComponents_NavigationRailView = 0x7f120367;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f120368;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f120369;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f12036a;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f12036b;

        public static final int Widget_MaterialComponents_NavigationView = 0x7f12036c;

        public static final int Widget_MaterialComponents_PopupMenu = 0x7f12036d;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f12036e;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f12036f;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f120370;

        public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f120371;

        public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f120372;

        public static final int Widget_MaterialComponents_Slider = 0x7f120373;

        public static final int Widget_MaterialComponents_Snackbar = 0x7f120374;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f120375;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f120376;

        public static final int Widget_MaterialComponents_TabLayout = 0x7f120377;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f120378;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f120379;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f12037a;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f12037b;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f12037c;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f12037d;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f12037e;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f12037f;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f120380;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f120381;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f120382;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f120383;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f120384;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f120385;

        public static final int Widget_MaterialComponents_TextView = 0x7f120386;

        public static final int Widget_MaterialComponents_TimePicker = 0x7f120387;

        public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f120388;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f120389;

        public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f12038a;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f12038b;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f12038c;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f12038d;

        public static final int Widget_MaterialComponents_Toolbar = 0x7f12038e;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f12038f;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f120390;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f120391;

        public static final int Widget_MaterialComponents_Tooltip = 0x7f120392;

        public static final int Widget_Support_CoordinatorLayout = 0x7f120393;

        /**
         * 0x394 is the highest value among names that start with an upper-case letter. Each
         * lower-case name below takes a higher value.
         */
        public static final int WindowStyle = 0x7f120394;

        /**
         * Opens the 100 constants whose names start with a lower-case letter, holding 0x395 to
         * 0x3f8 consecutively. As a result, entries such as btn_short_length or edit_text sit far
         * above the similar names declared earlier.
         */
        public static final int adx_ExoMediaButton = 0x7f120395;

        public static final int adx_ExoMediaButton_FastForward = 0x7f120396;

        public static final int adx_ExoMediaButton_Next = 0x7f120397;

        public static final int adx_ExoMediaButton_Pause = 0x7f120398;

        public static final int adx_ExoMediaButton_Play = 0x7f120399;

        public static final int adx_ExoMediaButton_Previous = 0x7f12039a;

        public static final int adx_ExoMediaButton_Rewind = 0x7f12039b;

        public static final int adx_ExoMediaButton_Shuffle = 0x7f12039c;

        /**
         * 0x39d here and 0x39e for base_AppTheme are distinct from AppBaseTheme 0x12, AppTheme
         * 0x14 and BaseAppTheme 0xf7. That makes five ids whose names combine the same two words,
         * and none is an alias of another.
         */
        public static final int app_base_theme = 0x7f12039d;

        public static final int base_AppTheme = 0x7f12039e;

        public static final int base_LightBottomSheetDialog = 0x7f12039f;

        public static final int base_TransparentTheme = 0x7f1203a0;

        public static final int base_collapsedTitleTextAppearance = 0x7f1203a1;

        public static final int base_dialog_translucent = 0x7f1203a2;

        public static final int base_expandedTitleTextAppearance = 0x7f1203a3;

        public static final int base_fadein_fadeout_dialog = 0x7f1203a4;

        public static final int base_from_out_top_dialog = 0x7f1203a5;

        public static final int bd_activity_dialog_theme = 0x7f1203a6;

        public static final int bd_custom_notification_text = 0x7f1203a7;

        public static final int bd_custom_notification_title = 0x7f1203a8;

        public static final int bd_custom_progress_bar = 0x7f1203a9;

        public static final int ble_dialog = 0x7f1203aa;

        public static final int bottom_sheet_anime = 0x7f1203ab;

        public static final int btn_short_length = 0x7f1203ac;

        public static final int clickableText = 0x7f1203ad;

        public static final int commerce_dialog_dim_non_enter_animation = 0x7f1203ae;

        public static final int dialog_anim = 0x7f1203af;

        public static final int dialog_pay_theme = 0x7f1203b0;

        public static final int ec_sku_prerender_dialog_anim = 0x7f1203b1;

        public static final int edit_text = 0x7f1203b2;

        public static final int feed_back_dialog = 0x7f1203b3;

        /**
         * The lower-case form of this prefix holds 0x3b4 to 0x3bb, a set of its own, separate from
         * the upper-case constants at 0x147 to 0x168.
         */
        public static final int honor_ads_dialog_style = 0x7f1203b4;

        public static final int honor_ads_feed_brand_text = 0x7f1203b5;

        public static final int honor_ads_feed_single_line = 0x7f1203b6;

        public static final int honor_ads_feed_six_elements = 0x7f1203b7;

        public static final int honor_ads_feed_six_elements_link = 0x7f1203b8;

        public static final int honor_ads_feed_six_elements_tertiary = 0x7f1203b9;

        public static final int honor_ads_feed_title_text = 0x7f1203ba;

        public static final int honor_adsdk_base_web_page = 0x7f1203bb;

        public static final int information_flow_ad_factor = 0x7f1203bc;

        public static final int information_flow_ad_factor_link = 0x7f1203bd;

        public static final int information_flow_ad_title = 0x7f1203be;

        public static final int jad_native_insert_dialog = 0x7f1203bf;

        public static final int jz_popup_toast_anim = 0x7f1203c0;

        public static final int jz_style_dialog_progress = 0x7f1203c1;

        public static final int ksad_LiveSubscriberAvatar = 0x7f1203c2;

        public static final int ksad_RewardCardBtnInstall = 0x7f1203c3;

        public static final int ksad_RewardCardTag = 0x7f1203c4;

        public static final int ksad_RewardCardTagWhite = 0x7f1203c5;

        public static final int main_menu_animStyle = 0x7f1203c6;

        public static final int picture_text_factor = 0x7f1203c7;

        public static final int picture_text_factor_link = 0x7f1203c8;

        public static final int picture_text_factor_old = 0x7f1203c9;

        public static final int picture_text_title = 0x7f1203ca;

        public static final int pop_animation = 0x7f1203cb;

        public static final int progressBar = 0x7f1203cc;

        public static final int progressBar_web = 0x7f1203cd;

        public static final int quick_option_dialog = 0x7f1203ce;

        public static final int sec_BottomDialog = 0x7f1203cf;

        public static final int sec_BottomDialog_Animation = 0x7f1203d0;

        public static final int sec_animation = 0x7f1203d1;

        /**
         * A lower-case field name, distinct from android.widget.TextView because Java identifiers
         * are case-sensitive. R$style.textView is only the int 0x7f1203d2 and does not refer to
         * any view class.
         */
        public static final int textView = 0x7f1203d2;

        public static final int text_gray = 0x7f1203d3;

        public static final int text_normal = 0x7f1203d4;

        public static final int titleText = 0x7f1203d5;

        /**
         * Nineteen constants with this prefix run from 0x3d6 to 0x3e8, and
         * ttdownloader_translucent_dialog follows directly at 0x3e9.
         */
        public static final int tt_Widget_ProgressBar_Horizontal = 0x7f1203d6;

        public static final int tt_adl_style_notification_text = 0x7f1203d7;

        public static final int tt_adl_style_notification_title = 0x7f1203d8;

        public static final int tt_animation = 0x7f1203d9;

        public static final int tt_appdownloader_style_detail_download_progress_bar = 0x7f1203da;

        public static final int tt_appdownloader_style_notification_text = 0x7f1203db;

        public static final int tt_appdownloader_style_notification_title = 0x7f1203dc;

        public static final int tt_appdownloader_style_progress_bar = 0x7f1203dd;

        public static final int tt_appdownloader_style_progress_bar_new = 0x7f1203de;

        public static final int tt_back_view = 0x7f1203df;

        public static final int tt_custom_dialog = 0x7f1203e0;

        public static final int tt_dialog_full = 0x7f1203e1;

        public static final int tt_full_screen = 0x7f1203e2;

        public static final int tt_full_screen_interaction = 0x7f1203e3;

        public static final int tt_full_screen_no_animation = 0x7f1203e4;

        public static final int tt_landing_page = 0x7f1203e5;

        public static final int tt_ss_popup_toast_anim = 0x7f1203e6;

        public static final int tt_wg_insert_dialog = 0x7f1203e7;

        public static final int tt_widget_gifView = 0x7f1203e8;

        public static final int ttdownloader_translucent_dialog = 0x7f1203e9;

        /**
         * Four wallet_text_ ids run from 0x3ea to 0x3ed, in the same order as declared.
         */
        public static final int wallet_text_main = 0x7f1203ea;

        public static final int wallet_text_title = 0x7f1203eb;

        public static final int wallet_text_weak = 0x7f1203ec;

        public static final int wallet_text_white = 0x7f1203ed;

        /**
         * Eleven ids with this prefix close the class, running from 0x3ee to 0x3f8.
         */
        public static final int ysf_dialog_default_style = 0x7f1203ee;

        public static final int ysf_dialog_window_animation_style = 0x7f1203ef;

        public static final int ysf_form_dialog_style = 0x7f1203f0;

        public static final int ysf_horizontal_light_thin_divider = 0x7f1203f1;

        public static final int ysf_leave_msg_field_list_item_value = 0x7f1203f2;

        public static final int ysf_leave_msg_theme = 0x7f1203f3;

        public static final int ysf_list_view = 0x7f1203f4;

        public static final int ysf_media_select_theme = 0x7f1203f5;

        public static final int ysf_popup_dialog_style = 0x7f1203f6;

        public static final int ysf_product_dialogWindowAnim = 0x7f1203f7;

        /**
         * The highest value, 0x7f1203f8, which is 2131887096 in decimal. 0x3f8 is 1016, so the
         * lower halves cover 1017 slots, the same as the number of constants in the class.
         */
        public static final int ysf_window_theme = 0x7f1203f8;

        /**
         * The only constructor, and private, so no other class can instantiate R$style. An
         * instance would carry nothing, since every member is static, and nothing inside the class
         * calls this constructor.
         */
        private R$style() {}
}
