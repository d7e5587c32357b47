package com.weldezo.cloud.govern.service.invoke.domain;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 字段排序规则
 *
 */
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Getter
public class SortDTO {

    /**
     * 列字段标识
     */
    private String fieldCode;

    /**
     * 排序方向：asc 升序，desc 降序
     */
    private String direction;
}
