/*
 * Client command 0x20, encoded exactly like CMD1E_GetOperHistory. The parent constructor first
 * sets code 0x1E, which these constructors overwrite. Both constructors leave type at 0.
 */
package com.valrirex.protocol.app.cmd.client;

public class CMD20_GetBuyHistory extends CMD1E_GetOperHistory {
	public static final byte Command = 0x20;

	public CMD20_GetBuyHistory() {
		this.cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD20_GetBuyHistory [pageNo=" + getPageNo() + ", pageSize="
				+ getPageSize() + "]";
	}

	public CMD20_GetBuyHistory(int pageNo, int pageSize) {
		this.cmdCode = Command;
		setPageNo(pageNo);
		setPageSize(pageSize);
	}

}
