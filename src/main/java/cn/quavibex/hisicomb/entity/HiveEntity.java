package cn.quavibex.hisicomb.entity;

import com.cludove.dirigible.element.entity.Entity;

/**
 * 蜂巢应用入口的实体
 */
public interface HiveEntity extends Entity {

	/**
	 * 组件名称
	 */
	public static final String RESOURCE_NAME = "HIVE";
	
	/**
	 * 蜂巢组件标识
	 */
	public static final String BUDDLE_ID = "hive";
}
