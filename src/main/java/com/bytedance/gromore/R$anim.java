/*
 * Holds public int constants that name animation resources by prefix group, so other code can
 * refer to each animation through a field instead of a literal number. Every field is static and
 * final and the class has no instance state or behaviour. The class is final and its constructor
 * is private, so it is used only through its static fields.
 */
package com.bytedance.gromore;

public final class R$anim {
  /**
   * Each field is a compile-time constant, so Java copies its value into any class that reads it
   * when that class is compiled. Changing a value here therefore does not reach callers that are
   * already built until they are rebuilt as well.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  /**
   * The values jump here from 2130771979 to 2130772019, so the numbers are not contiguous across
   * name groups. Code should never derive one identifier from another by adding or subtracting
   * offsets.
   */
  public static final int bullet_bottom_dialog_enter = 2130772019;

  public static final int bullet_bottom_dialog_exit = 2130772020;

  public static final int cj_pay_activity_add_in_animation = 2130772021;

  public static final int cj_pay_activity_fade_in_animation = 2130772022;

  public static final int cj_pay_activity_fade_out_animation = 2130772023;

  public static final int cj_pay_activity_remove_out_animation = 2130772024;

  public static final int cj_pay_expo_easeout_interpolator = 2130772025;

  public static final int cj_pay_fragment_down_out_animation = 2130772026;

  public static final int cj_pay_fragment_up_in_animation = 2130772027;

  public static final int cj_pay_quadratic_easein_interpolator = 2130772028;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772029;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772030;

  public static final int cj_pay_slide_right_in = 2130772031;

  /**
   * Values within a prefix group rise by one per field, but that ordering is only how they are
   * listed and no code here depends on it.
   */
  public static final int ec_alpha_in = 2130772048;

  public static final int ec_alpha_out = 2130772049;

  public static final int ec_base_enter = 2130772050;

  public static final int ec_base_exit = 2130772051;

  public static final int ec_bottom_in = 2130772052;

  public static final int ec_bottom_out = 2130772053;

  public static final int ec_commerce_activity_in = 2130772054;

  public static final int ec_commerce_activity_out = 2130772055;

  public static final int ec_commerce_pre_out = 2130772056;

  public static final int ec_pop_bottom_in = 2130772057;

  public static final int ec_pop_bottom_out = 2130772058;

  public static final int ec_pop_slide_in = 2130772059;

  public static final int ec_pop_slide_out = 2130772060;

  public static final int ec_slide_in = 2130772061;

  public static final int ec_slide_out = 2130772062;

  public static final int ec_zoom_in = 2130772063;

  public static final int ec_zoom_out = 2130772064;

  public static final int shopping_popup_fade_in = 2130772117;

  public static final int shopping_popup_fade_out = 2130772118;

  public static final int tt_text_animation_x_in = 2130772141;

  public static final int tt_text_animation_y_in = 2130772142;

  public static final int tt_text_animation_y_out = 2130772143;

  /**
   * With the class final and this constructor private, no instance or subclass can be created.
   */
  private R$anim() {
  }
}
