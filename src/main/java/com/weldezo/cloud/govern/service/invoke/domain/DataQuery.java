/*
 * Models a compound filter made of two field lists, must and should. A filter can be built
 * fluently on an instance or through the nested Builder, and each list stays null until its first
 * field is added.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import com.weldezo.cloud.govern.service.invoke.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 查询条件，由 must 与 should 两组字段组成
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class DataQuery {    
    /**
     * 条件组合，内部以 && 相连
     */
    private List<ServiceRequestFieldDTO> must;
    /**
     * 条件组合，内部以 || 相连
     */
    private List<ServiceRequestFieldDTO> should;

    /**
     * Appends to the instance's own list and returns this so calls chain, e.g. q.must(a).must(b)
     * yields must [a, b] while should stays null.
     */
    public DataQuery must(ServiceRequestFieldDTO field) {
        if (Tools.isNull(must)) {
            must = new ArrayList<>();
        }
        must.add(field);
        return this;
    }

    public DataQuery should(ServiceRequestFieldDTO field) {
        if (Tools.isNull(should)) {
            should = new ArrayList<>();
        }
        should.add(field);
        return this;
    }

    public static class Builder {
        private List<ServiceRequestFieldDTO> must;
        private List<ServiceRequestFieldDTO> should;

        public Builder() {
        }

        public Builder must(ServiceRequestFieldDTO field) {
            if (Tools.isNull(must)) {
                must = new ArrayList<>();
            }
            must.add(field);
            return this;
        }

        public Builder should(ServiceRequestFieldDTO field) {
            if (Tools.isNull(should)) {
                should = new ArrayList<>();
            }
            should.add(field);
            return this;
        }

        /**
         * Appends every element of the given list and keeps fields added earlier; passing null
         * makes addAll throw a NullPointerException.
         */
        public Builder must(List<ServiceRequestFieldDTO> must) {
            if (Tools.isNull(this.must)) {
                this.must = new ArrayList<>();
            }
            this.must.addAll(must);
            return this;
        }

        public Builder should(List<ServiceRequestFieldDTO> should) {
            if (Tools.isNull(this.should)) {
                this.should = new ArrayList<>();
            }
            this.should.addAll(should);
            return this;
        }

        /**
         * The new DataQuery receives the builder's lists themselves, so later builder calls also
         * change the built query.
         */
        public DataQuery build() {
            return new DataQuery(must, should);
        }
    }

}
