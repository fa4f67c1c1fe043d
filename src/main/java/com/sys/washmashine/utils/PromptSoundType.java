package com.sys.washmashine.utils;

/**
 * Which prompt sound to play: an alert or a completion notice.
 */
public enum PromptSoundType {
	/** 告警提示 */
	ERROR,
	/** 完成提示 */
	FINISH
}
