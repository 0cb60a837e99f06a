/*
 * Maps one row of the Token table through ORMLite: an enterprise code with its token, expiry date
 * and refresh token, under a database-generated id. The enterprise code is set only by the
 * constructor, while the token, expiry date and refresh token can be replaced through setters.
 * equals and hashCode cover all five columns.
 */
package com.beltara.mdp.model2;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

/**
 * Token record
 */
@DatabaseTable(tableName = "Token")
public class TokenRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "enterpriseCode")
    private String enterpriseCode;

    @DatabaseField(columnName = "token")
    private String token;

    /**
     * The Date is kept by reference: the one passed to the constructor or setExpiryDate, and the
     * one getExpiryDate returns, are the same object this record holds.
     */
    @DatabaseField(columnName = "expiryDate")
    private Date expiryDate;

    @DatabaseField(columnName = "refreshToken")
    private String refreshToken;

    public TokenRecord(String enterpriseCode, String token, Date expiryDate, String refreshToken) {
        this.enterpriseCode = enterpriseCode;
        this.token = token;
        this.expiryDate = expiryDate;
        this.refreshToken = refreshToken;
    }

    public TokenRecord() {
    }

    @Override
    public String toString() {
        // This prints id, enterpriseCode, expiryDate and refreshToken; the token field is not
        // included.
        return "id: " + id + ", enterpriseCode: " + enterpriseCode + ", expiryDate: " + expiryDate + ", refreshToken: " + refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof TokenRecord)) return false;
        else {
            TokenRecord other = (TokenRecord) o;
            // Compares id, then enterpriseCode, token, expiryDate and refreshToken, in that order.
            // A null matches only a null, and the first mismatch gives false.
            return !other.canEqual(this) ? false : (this.getId() != other.getId() ? false : (this.getEnterpriseCode() != null ? this.getEnterpriseCode().equals(other.getEnterpriseCode()) : other.getEnterpriseCode() == null) ? (this.getToken() != null ? this.getToken().equals(other.getToken()) : other.getToken() == null) ? (this.getExpiryDate() != null ? this.getExpiryDate().equals(other.getExpiryDate()) : other.getExpiryDate() == null) ? (this.getRefreshToken() != null ? this.getRefreshToken().equals(other.getRefreshToken()) : other.getRefreshToken() == null) : false : false : false);
        }
    }

    protected boolean canEqual(Object o) {
        return o instanceof TokenRecord;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This uses the same 59/43 scheme as the other records. Because id is included, the hash
        // changes once ORMLite assigns an id on insert, so a record added to a HashSet before
        // saving is not found by hash afterwards.
        result = result * 59 + this.getId();
        result = result * 59 + (this.getEnterpriseCode() == null ? 43 : this.getEnterpriseCode().hashCode());
        result = result * 59 + (this.getToken() == null ? 43 : this.getToken().hashCode());
        result = result * 59 + (this.getExpiryDate() == null ? 43 : this.getExpiryDate().hashCode());
        result = result * 59 + (this.getRefreshToken() == null ? 43 : this.getRefreshToken().hashCode());
        return result;
    }

    public int getId() {
        return this.id;
    }

    public String getEnterpriseCode() {
        return this.enterpriseCode;
    }

    public String getToken() {
        return this.token;
    }

    public Date getExpiryDate() {
        return this.expiryDate;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
