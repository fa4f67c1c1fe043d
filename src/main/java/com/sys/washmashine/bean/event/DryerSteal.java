/*
 * Describes one of two selectable options, index 0 or 1, with its label and its selected and
 * unselected drawable resources. The constructor checks the index with isValid, then copies the
 * label and both drawables from the shared static arrays at that index. Later instance setters
 * change only that object's fields. The static setters replace the arrays, which affects only
 * objects created afterwards.
 */
package com.sys.washmashine.bean.event;

import com.sys.washmashine.R;

public class DryerSteal {
    public static int getStealNo() {
        return STEAL_NO;
    }

    public static int getStealYes() {
        return STEAL_YES;
    }

    /**
     * These values are the valid indexes into the three static arrays below.
     */
    public static final int STEAL_NO = 0;
    public static final int STEAL_YES = 1;

    private int steal;
    // 页面显示消毒名字
    private String stealName;
    // 是否被选中
    private boolean isSelected;
    private int picSelected;
    private int picUnselected;

    /**
     * All three static arrays must keep the same length and order as the range accepted by
     * isValid, because the constructor indexes each of them with the same value.
     */
    public static String[] nameArray = {"不消毒","消毒",};


    public static int[] picSelectedArray = {
            R.drawable.degree_washingmachine_nodirty_press,
            R.drawable.degree_washingmachine_dirty_press,
    };
    public static int[] picUnselectedArray = {
            R.drawable.degree_washingmachine_nodirty_normal,
            R.drawable.degree_washingmachine_dirty_normal,
    };

    public DryerSteal(int steal){
        if(!isValid(steal)){
            throw new IllegalArgumentException("Water level is invalid.");
        }

        this.steal = steal;
        this.stealName = nameArray[steal];
        this.picSelected = picSelectedArray[steal];
        this.picUnselected = picUnselectedArray[steal];
    }

    public int getSteal() {
        return steal;
    }

    /**
     * Does not check the range or refresh stealName and the drawables, so they can disagree with
     * steal after this call.
     */
    public void setSteal(int steal) {
        this.steal = steal;
    }

    public String getStealName() {
        return stealName;
    }

    public void setStealName(String stealName) {
        this.stealName = stealName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns this so selection can be set in a chained call right after construction.
     */
    public DryerSteal setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }


    public int getPicSelected() {
        return picSelected;
    }

    public void setPicSelected(int picSelected) {
        this.picSelected = picSelected;
    }

    public int getPicUnselected() {
        return picUnselected;
    }

    public void setPicUnselected(int picUnselected) {
        this.picUnselected = picUnselected;
    }

    // 判断Steal是否有效
    public static boolean isValid(int input) {
        if(0 <= input && input <= 1){
            return true;
        }else{
            return false;
        }
    }

    public static String[] getNameArray() {
        return nameArray;
    }

    public static void setNameArray(String[] nameArray) {
        DryerSteal.nameArray = nameArray;
    }



    public static int[] getPicSelectedArray() {
        return picSelectedArray;
    }

    public static void setPicSelectedArray(int[] picSelectedArray) {
        DryerSteal.picSelectedArray = picSelectedArray;
    }

    public static int[] getPicUnselectedArray() {
        return picUnselectedArray;
    }

    public static void setPicUnselectedArray(int[] picUnselectedArray) {
        DryerSteal.picUnselectedArray = picUnselectedArray;
    }

    @Override
    public String toString() {
        return "DryerSteal{" +
                "steal=" + steal +
                ", stealName='" + stealName + '\'' +
                ", isSelected='" + isSelected+ '\'' +
                '}';
    }
}
