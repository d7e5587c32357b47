/*
 * Request body for data-service queries. It carries paging through nextToken and size, a flag for
 * whether column definitions come back, and sort rules. The filter can be a flat queryFields list,
 * a DataQuery, or both. Instances come from the constructors or the nested Builder, which mirrors
 * the field defaults. The class exposes its own fields only through getters, so only the inherited
 * APIRequestDTO setters can change an instance after construction.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import com.weldezo.cloud.govern.service.invoke.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据服务接口调用请求，继承APIRequestDTO
 *
 */
public class DataServiceRequestDTO extends APIRequestDTO {

    /**
     * Keeps the field defaults: an empty nextToken for the first page, size 10, includeColumns
     * false, and null queryFields, dataQuery and sorts.
     */
    public DataServiceRequestDTO() {

    }

    /**
     * Field initializers run after super() and before these assignments, so the passed values win;
     * dataQuery stays null here.
     */
    public DataServiceRequestDTO(String nextToken, int size, boolean includeColumns, List<ServiceRequestFieldDTO> queryFields, List<SortDTO> sorts) {
        super();
        this.nextToken = nextToken;
        this.size = size;
        this.includeColumns = includeColumns;
        this.queryFields = queryFields;
        this.sorts = sorts;
    }

    /**
     * Same as above but with a DataQuery; queryFields stays null.
     */
    public DataServiceRequestDTO(String nextToken, int size, boolean includeColumns, DataQuery dataQuery, List<SortDTO> sorts) {
        super();
        this.nextToken = nextToken;
        this.size = size;
        this.includeColumns = includeColumns;
        this.dataQuery = dataQuery;
        this.sorts = sorts;
    }

    /**
     * The only constructor that sets both filter forms; the Builder always goes through it.
     */
    public DataServiceRequestDTO(String nextToken, int size, boolean includeColumns, DataQuery dataQuery, List<ServiceRequestFieldDTO> queryFields, List<SortDTO> sorts) {
        super();
        this.nextToken = nextToken;
        this.size = size;
        this.includeColumns = includeColumns;
        this.dataQuery = dataQuery;
        this.queryFields = queryFields;
        this.sorts = sorts;
    }

    /**
     * 上次请求查询结果分页的时，返回的nextToken（首页为空）
     */
    private String nextToken = "";

    /**
     * 单次请求所获取记录的数量
     */
    private int size = 10;

    /**
     * 是否返回字段定义
     */
    private boolean includeColumns = false;

    /**
     * 字段搜索条件集合
     */
    private List<ServiceRequestFieldDTO> queryFields;

    /**
     * 复杂查询定义
     */
    private DataQuery dataQuery;

    /**
     * 各字段排序规则集合
     */
    private List<SortDTO> sorts;


    public String getNextToken() {
        return nextToken;
    }

    public int getSize() {
        return size;
    }

    public boolean isIncludeColumns() {
        return includeColumns;
    }

    public List<ServiceRequestFieldDTO> getQueryFields() {
        return queryFields;
    }

    public DataQuery getDataQuery() {
        return dataQuery;
    }

    public List<SortDTO> getSorts() {
        return sorts;
    }

    /**
     * Starts from the same defaults as the class, so calling build() with nothing else set gives a
     * first-page request for 10 records with no filter or sort.
     */
    public static class Builder {
        private String nextToken = "";
        private int size = 10;
        private boolean includeColumns = false;
        private List<ServiceRequestFieldDTO> queryFields;
        private List<SortDTO> sorts;
        private DataQuery dataQuery;

        public Builder() {

        }


        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder includeColumns(boolean includeColumns) {
            this.includeColumns = includeColumns;
            return this;
        }

        public Builder dataQuery(DataQuery dataQuery) {
            this.dataQuery = dataQuery;
            return this;
        }

        /**
         * 使用此方法作为查询条件将与旧版本兼容
         *
         * @param queryFields
         * @return
         */
        @Deprecated
        public Builder queryFields(List<ServiceRequestFieldDTO> queryFields) {

            this.queryFields = queryFields;
            return this;
        }

        /**
         * 使用此方法作为查询条件将与旧版本兼容
         *
         * @param queryField
         * @return
         */
        @Deprecated
        public Builder query(ServiceRequestFieldDTO queryField) {
            // Creates the list on first use and appends to it, e.g. query(a).query(b) gives [a,
            // b]. If queryFields(list) was called earlier, the field is added to that caller's
            // list.
            if (Tools.isNull(queryFields)) {
                queryFields = new ArrayList<>();
            }
            queryFields.add(queryField);
            return this;
        }


        public Builder sorts(List<SortDTO> sorts) {
            this.sorts = sorts;
            return this;
        }

        /**
         * Uses the same lazy list creation as query(); calling sorts(list) afterwards replaces
         * everything added here.
         */
        public Builder sort(SortDTO sort) {
            if (Tools.isNull(sorts)) {
                sorts = new ArrayList<>();
            }
            sorts.add(sort);
            return this;
        }

        public DataServiceRequestDTO build() {
            return new DataServiceRequestDTO(nextToken, size, includeColumns, dataQuery, queryFields, sorts);
        }
    }

}
