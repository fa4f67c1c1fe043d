/*
 * Extends ServerResult with a TimerTask and a ControlDeviceInfo, both held in public fields. The
 * full constructor also sets the inherited result field, while the no-argument constructor leaves
 * both payloads null.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.ControlDeviceInfo;
import com.valrirex.protocol.app.object.TimerTask;

public class TimerOperationResult extends ServerResult{

	private static final long serialVersionUID = -2854588406434785893L;
	
	public TimerTask schedinfo;
	public ControlDeviceInfo ctrlinfo;
	
	public TimerOperationResult(){
		super();
	}
	/**
	 * Does not call super.toString(), so only these two fields appear in the text.
	 */
	public String toString(){
		return "schedinfo:" + schedinfo + ", ctrlinfo:" + ctrlinfo;
	}
	
	public TimerOperationResult(boolean result, TimerTask schedinfo, ControlDeviceInfo ctrlinfo){
		super();
		this.result = result;
		this.schedinfo = schedinfo;
		this.ctrlinfo = ctrlinfo;
	}
}
