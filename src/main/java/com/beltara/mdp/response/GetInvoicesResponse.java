/*
 * One page of a driver's invoices as returned in JSON, with the page size, page number, sort field
 * and direction, and totals the server reports. The code and message are inherited. The
 * hand-written accessors take the place of the ones @Data would generate. Because callSuper is
 * false, equals and hashCode skip the inherited fields.
 */
package com.beltara.mdp.response;

import com.beltara.mdp.model.Invoice;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GetInvoicesResponse extends BaseResponse implements Serializable {
    @SerializedName("driverInvoices")
    private List<Invoice> driverInvoices;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("sortField")
    private String sortField;
    @SerializedName("sortDirection")
    private String sortDirection;
    /**
     * Both totals are taken from the server as sent; nothing here derives totalPage from
     * totalCount and pageSize, so the two are not checked against each other.
     */
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("totalPage")
    private int totalPage;

    public List<Invoice> getDriverInvoices() {
        return driverInvoices;
    }

    public void setDriverInvoices(List<Invoice> driverInvoices) {
        this.driverInvoices = driverInvoices;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
