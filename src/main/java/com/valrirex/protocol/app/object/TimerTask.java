/*
 * Holds one scheduled timer entry as a plain serializable value: a time of day, a list of per-day
 * flags, repeat settings, optional calendar fields and five free-text remark slots. Each accessor
 * reads or writes its field directly, with no range or null checks. The full constructor routes
 * each typed field through its matching setter and assigns the remarks itself. toString gathers
 * most fields into one parenthesised line for logging.
 */
package com.valrirex.protocol.app.object;

import java.util.List;

public class TimerTask extends JSONObject {

	private static final long serialVersionUID = -7070574497580755251L;
	private String id;// 主键
	private int hour;
	private int minute;
	private List<Boolean> day;
	private boolean repeated;
	private boolean enabled;
	private int repeatOption;//重复方式
	/**
	 * repeatGap and the calendar fields from date to dayNumYear are boxed Integers, so null can
	 * stand for not set; the constructor and setters store null unchanged.
	 */
	private Integer repeatGap;//重复间隔
	private Integer date;
	private Integer year;
	private Integer month;
	private Integer weekNumMonthly;
	private Integer weekNumYear;
	private Integer dayNumYear;
	private String timerGroupId;//定时关联的组ID
	/**
	 * Starts at -1 for objects made with the no-argument constructor; the full constructor
	 * overwrites it with its repeatTime argument.
	 */
	private int repeatTime = -1;//最大重复次数
	/**
	 * The five remark strings are public and have no setters; the constructor assigns them
	 * directly.
	 */
	public String Remark1;
	public String Remark2;
	public String Remark3;
	public String Remark4;
	public String Remark5;

	public TimerTask() {
	}

	public String toString() {
		return 	"(id:" + getId() + 
				", year:" + getYear() + 
				", month:" + getMonth() + 
				", date:" + getDate() + 
				", hour:" + getHour() + 
				", minute:" + getMinute() + 
				", day:" + getDay() + 
				", repeated:" + isRepeated() +
				", enabled:" + isEnabled() + 
				", repeatOption:" + getRepeatOption() + 
				", repeatTime:" + getRepeatTime() + 
				", repeatGap:" + getRepeatGap() + 
				", weekNumMonthly:" + getWeekNumMonthly() + 
				", dayNumYear:" + getDayNumYear() + 
				", timerGroupId:" + getTimerGroupId() + 
				", Remark1:" + Remark1 + 
				", Remark2:" + Remark2+
				", Remark3:" + Remark3 + 
				", Remark4:" + Remark4 + 
				", Remark5:" + Remark5 + 
				")";
	}
	
	/**
	 * Arguments run date, month, year, unlike the field order, so positional callers must follow
	 * this sequence; several neighbours share a type, so a swap still compiles. No parameter
	 * exists for weekNumYear, so it stays null until setWeekNumYear is called.
	 */
	public TimerTask(String id, 
			int hour, 
			int minute, 
			List<Boolean> day, 
			boolean repeated, 
			boolean enabled, 
			int repeatOption, 
			int repeatTime, 
			Integer repeatGap, 
			Integer date, 
			Integer month, 
			Integer year, 
			Integer weekNumMonthly, 
			Integer dayNumYear, 
			String timerGroupId, 
			String Remark1, 
			String Remark2, 
			String Remark3, 
			String Remark4, 
			String Remark5) {
		
		setId(id);
		setHour(hour);
		setMinute(minute);
		// The list is kept as passed, so later changes by the caller show through getDay.
		setDay(day);
		setRepeated(repeated);
		setEnabled(enabled);
		setRepeatOption(repeatOption);
		setRepeatTime(repeatTime);
		setRepeatGap(repeatGap);
		setDate(date);
		setYear(year);
		setMonth(month);
		setWeekNumMonthly(weekNumMonthly);
		setDayNumYear(dayNumYear);
		setTimerGroupId(timerGroupId);
		this.Remark1 = Remark1;
		this.Remark2 = Remark2;
		this.Remark3 = Remark3;
		this.Remark4 = Remark4;
		this.Remark5 = Remark5;
	}

	public Integer getDate() {
		return date;
	}

	public List<Boolean> getDay() {
		return day;
	}

	public Integer getDayNumYear() {
		return dayNumYear;
	}

	public int getHour() {
		return hour;
	}

	public String getId() {
		return id;
	}

	public int getMinute() {
		return minute;
	}

	public Integer getMonth() {
		return month;
	}

	public Integer getRepeatGap() {
		return repeatGap;
	}

	public int getRepeatOption() {
		return repeatOption;
	}

	/**
	 * The int field is boxed on return, so this never yields null.
	 */
	public Integer getRepeatTime() {
		return repeatTime;
	}

	public String getTimerGroupId() {
		return timerGroupId;
	}

	public Integer getWeekNumMonthly() {
		return weekNumMonthly;
	}

	public Integer getWeekNumYear() {
		return weekNumYear;
	}

	public Integer getYear() {
		return year;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isRepeated() {
		return repeated;
	}

	public void setDate(Integer date) {
		this.date = date;
	}

	public void setDay(List<Boolean> day) {
		this.day = day;
	}

	public void setDayNumYear(Integer dayNumYear) {
		this.dayNumYear = dayNumYear;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public void setRepeatGap(Integer repeatGap) {
		this.repeatGap = repeatGap;
	}

	public void setRepeatOption(int repeatOption) {
		this.repeatOption = repeatOption;
	}

	/**
	 * The argument is unboxed into an int field, so passing null throws NullPointerException.
	 */
	public void setRepeatTime(Integer repeatTime) {
		this.repeatTime = repeatTime;
	}

	public void setRepeated(boolean repeated) {
		this.repeated = repeated;
	}

	public void setTimerGroupId(String timerGroupId) {
		this.timerGroupId = timerGroupId;
	}

	public void setWeekNumMonthly(Integer weekNumMonthly) {
		this.weekNumMonthly = weekNumMonthly;
	}

	public void setWeekNumYear(Integer weekNumYear) {
		this.weekNumYear = weekNumYear;
	}

	public void setYear(Integer year) {
		this.year = year;
	}
}
