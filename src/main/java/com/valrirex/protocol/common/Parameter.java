/*
 * Holds a named value together with an expected value; ProtocolUtils.checkParam uses it with a
 * byte array and its expected length to validate command fields.
 */
package com.valrirex.protocol.common;

public class Parameter<P,E extends Object>
{
	private String name;
	
	private P param;
	
	private E express;
	
	
	public Parameter(String name, P param, E express)
	{
		super();
		this.name = name;
		this.param = param;
		this.express = express;
	}

	public E getExpress()
	{
		return express;
	}

	public String getName()
	{
		return name;
	}

	public P getParam()
	{
		return param;
	}

	public void setExpress(E express)
	{
		this.express = express;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setParam(P param)
	{
		this.param = param;
	}

	
}
