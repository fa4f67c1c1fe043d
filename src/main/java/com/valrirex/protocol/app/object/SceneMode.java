package com.valrirex.protocol.app.object;

/**
 * 快捷键下的场景模式
 */
public class SceneMode extends JSONObject {

	private static final long serialVersionUID = -4391037094713957096L;
	/**
	 * 场景id
	 */
	private String id;

	private int imageno;

	/**
	 * 场景名
	 */
	private String name;

	/**
	 * Leaves id and name null and imageno 0.
	 */
	public SceneMode() {
		super();
	}

	/**
	 * @param id
	 * @param imageno
	 * @param name
	 */
	public SceneMode(String id, int imageno, String name) {
		super();
		this.setId(id);
		this.setImageno(imageno);
		this.setName(name);
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the imageno
	 */
	public int getImageno() {
		return imageno;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param imageno
	 *            the imageno to set
	 */
	public void setImageno(int imageno) {
		this.imageno = imageno;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// For example, "(id:a1, imageno:3, name:Home)"; unset strings print as "null".
		return "(id:" + getId() + ", imageno:" + getImageno() + ", name:"
				+ getName() + ")";
	}

}
