/*
 * Holds one battery snapshot as plain fields with getters and setters, plus text methods that turn
 * raw readings into display strings with units. Raw values keep their source units, so the text
 * methods do the scaling: temperature is stored in tenths of a degree and voltage in millivolts.
 * The constructor fills defaults that stand until the first reading overwrites them.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 作用域: 电池信息对象
 */
public class BatteryInfo {
		private int capacity;// 容量 mAh
		/**
		 * Filled only through setPower; getPowerText prints it with one decimal, e.g. 204.0
		 * becomes "204.0mA".
		 */
		private double power;// 功率 mA
		private int health;
		private int temperature;// 温度
		private int voltage;// 电压
		private int status;// 状态
		private String technology;// 技术
		private float levelPercent;// 百分比
		private int chargeCounter;// 当前电池容量
	
		// 用于状态变化
		public static int STATUS_CONNECTED = 6;// 充电接入
		/**
		 * Set by the monitor for a power-disconnect broadcast; like STATUS_CONNECTED, it makes the
		 * merge return after comparing status alone.
		 */
		public static int STATUS_DISCONNECTED = 7;// 充电断开
	
		/**
		 * Defaults show through the text methods until overwritten: 275 prints as "27.5℃" and 4236
		 * as "4.24v". A capacity of -1 counts as missing, which makes the monitor estimate it.
		 */
		public BatteryInfo() {
			health = BatteryManager.BATTERY_HEALTH_GOOD;
			temperature = 275;// 电池温度
			voltage = 4236;// 电池电压
			status = BatteryManager.BATTERY_STATUS_UNKNOWN;// 充放电状态
			technology = "Li-ion";// 结构,电池技术
			levelPercent = 1.0f;// 电池剩余电量百分比 0-100
			capacity = -1;// 电量
		}
	
		/**
		 * Any code outside the six listed, such as BATTERY_HEALTH_UNKNOWN, falls through to the
		 * same text as GOOD.
		 */
		public String getHealthText() {
			switch (health) {
				case BatteryManager.BATTERY_HEALTH_DEAD:
					return "没电";
				case BatteryManager.BATTERY_HEALTH_OVERHEAT:
					return "过热";
				case BatteryManager.BATTERY_HEALTH_COLD:
					return "温度过低";
				case BatteryManager.BATTERY_HEALTH_GOOD:
					return "健康";
				case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
					return "电压过高";
				case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
					return "未知错误";
			}
			return "健康";
		}
	
		public String getTechnology() {
			return technology;
		}
	
		public void setCapacity(int capacity) {
			this.capacity = capacity;
		}
	
		public String getCapacityText() {
			return String.format(Locale.getDefault(), "%dmAh", capacity);
		}
	
		public void setVoltage(int voltage) {
			this.voltage = voltage;
		}
	
		public String getPowerText() {
			return String.format(Locale.getDefault(), "%.1fmA", power);
		}
	
		public void setStatus(int status) {
			this.status = status;
		}
	
		public double getPower() {
			return power;
		}
	
		public int getHealth() {
			return health;
		}
	
		public void setHealth(int health) {
			this.health = health;
		}
	
		public void setTemperature(int temperature) {
			this.temperature = temperature;
		}
	
		public void setLevelPercent(float levelPercent) {
			this.levelPercent = levelPercent;
		}
	
		public String getVoltageText() {
			// Millivolts to volts with two decimals, e.g. 3850 gives "3.85v".
			return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
		}
	
		public String getTemperatureText() {
			return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
		}
	
		public int getTemperature() {
			return temperature;
		}
	
		public void setTechnology(String technology) {
			this.technology = technology;
		}
	
		public int getCapacity() {
			return capacity;
		}
	
		public void setChargeCounter(int chargeCounter) {
			this.chargeCounter = chargeCounter;
		}
	
		public int getChargeCounter() {
			return chargeCounter;
		}
	
		public int getVoltage() {
			return voltage;
		}
	
		public int getStatus() {
			return status;
		}
	
		public float getLevelPercent() {
			return levelPercent;
		}
	
		public void setPower(double power) {
			this.power = power;
		}
	
		// 固定返回值，不做任何事
		public static double fixedValue(boolean flag, long seed, int code, double value) {
			return 0.7467316907505586;
		}
	
		// 不做任何事
		public static void ignore(double value, int code) {
		}
	
		// 始终返回 false
		public static boolean alwaysFalse(int code) {
			return false;
		}
	}
