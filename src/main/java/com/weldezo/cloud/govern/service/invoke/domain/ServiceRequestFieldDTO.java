/*
 * Describes one filter condition on a column: the column code and type, the operator as both code
 * and name, and the value to compare, which may be any object. Lombok adds a no-argument
 * constructor, toString, and equals/hashCode over all six fields, while the accessors are written
 * out by hand.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 列字段对象封装
 *
 */
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class ServiceRequestFieldDTO {
    /**
     * Sets the four values a condition needs. fieldName and operateName stay null unless set
     * later, and they still count in equals.
     */
    public ServiceRequestFieldDTO(String fieldCode, String fieldType, String operateCode, Object fieldValue) {
        this.fieldCode = fieldCode;
        this.fieldType = fieldType;
        this.operateCode = operateCode;
        this.fieldValue = fieldValue;
    }

    /**
     * 列字段标识
     */
    private String fieldCode;

    /**
     * 列字段名称
     */
    private String fieldName;

    /**
     * 字段类型标识
     */
    private String fieldType;

    /**
     * 字段操作符枚举名称
     */
    private String operateName;

    /**
     * 字段操作符枚举Code
     */
    private String operateCode;

    /**
     * 字段值
     */
    private Object fieldValue;


    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateCode() {
        return operateCode;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

}
