/*
 * Describes a water level from 1 (low) to 3 (high). The constructor copies the matching label,
 * name, and selected and unselected drawable ids from static arrays at index level - 1. Any other
 * level is replaced by LEVEL_MIDDLE rather than rejected, so construction never fails on a bad
 * value. The static arrays are public and shared by every instance, so changing them affects all
 * later constructions.
 */
package com.sys.washmashine.bean.event;

import com.sys.washmashine.R;

public class WaterLevel {

	public static final int LEVEL_LOW = 1;
	public static final int LEVEL_MIDDLE = 2;
	public static final int LEVEL_HIGH = 3;
	public static String[] descriptionArray = {"低 ( 1/3 总水量 )", "中 ( 1/2 总水量 )", "高 ( 2/3 总水量 )"};
	public static String[] shortDescriptionArray = {"低 ( 1/3 总水量 )", "中 ( 1/2 总水量 )", "高 ( 2/3 总水量 )"};
	public static String[] nameArray = {"水位低", "水位中", "水位高"};
	/**
	 * Drawable resource ids, parallel to the text arrays: entry i is the image for level i + 1.
	 */
	public static int[] picSelectedArray = {R.drawable.yuanzhuo_yx, R.drawable.yuanzhuo_zx, R.drawable.yuanzhuo_gx};
	public static int[] picUnselectedArray = {R.drawable.yuanzhuo_yx_hui, R.drawable.yuanzhuo_zx_hui, R.drawable.yuanzhuo_gx_hui};
	private int level;
	private String description;
	private String shortDescription;
	private String levelName;
	private int picSelected ;
	private int picUnselected;
	private boolean isSelected;
	

	public WaterLevel(int level) {
		if(level>0&&level<=3){
			this.level = level;
			this.description = descriptionArray[level - 1];
			this.levelName = nameArray[level - 1];
			shortDescription = shortDescriptionArray[level - 1];
			picSelected = picSelectedArray[level - 1] ;
			picUnselected = picUnselectedArray[level - 1] ;
		}else{

			// Out-of-range input, such as 0 or 5, becomes the middle level, using the entries at
			// index 1.
			this.level = LEVEL_MIDDLE;
			this.description = descriptionArray[1];
			this.levelName = nameArray[1];
			shortDescription = shortDescriptionArray[1];
			picSelected = picSelectedArray[1] ;
			picUnselected = picUnselectedArray[1] ;
		}

	}

	public static boolean isValid(int level) {
		return level >= 1 && level <= 3;
	}

	public String getDescription() {
		return description;
	}

	public int getLevel() {
		return level;
	}

	public String getLevelName() {
		return levelName;
	}

	public int getPicSelected() {
		return picSelected;
	}

	public int getPicUnselected() {
		return picUnselected;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Only the number changes; the texts and pictures still belong to the level chosen at
	 * construction.
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	/**
	 * Returns this so selection can be chained onto construction.
	 */
	public WaterLevel setSelected(boolean selected) {
		isSelected = selected;
		return this;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	@Override
	public String toString() {
		return "WaterLevel{" +
				"level=" + level +
				", levelName='" + levelName + '\'' +
				", description='" + description + '\'' +
				", shortDescription='" + shortDescription + '\'' +
				", isSelected='" + isSelected + '\'' +
				'}';
	}
}
