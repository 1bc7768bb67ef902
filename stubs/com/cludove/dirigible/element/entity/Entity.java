// Stand-in for the dirigible framework: the base of its entities.
package com.cludove.dirigible.element.entity;

/**
 * 实体
 */
public interface Entity {
}
