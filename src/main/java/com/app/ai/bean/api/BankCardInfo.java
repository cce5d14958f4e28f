/*
 * Carries one recognised bank card as plain properties with getter and setter pairs and no checks;
 * implementing Serializable lets the whole object travel in an Intent extra or Bundle.
 */
package com.app.ai.bean.api;

import java.io.Serializable;

/**
 * Bank card recognition result (ocr/v1/bankcard "result" object).
 */
public class BankCardInfo implements Serializable {

    public enum BankCardType { Unknown, Debit, Credit }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    /**
     * Starts as Unknown, so a fresh object reports a type even if no setter runs; only an explicit
     * null passed to setBankCardType makes it null.
     */
    private BankCardType bankCardType = BankCardType.Unknown;
    private String holderName;

    public String getBankCardNumber() { return bankCardNumber; }
    public void setBankCardNumber(String bankCardNumber) { this.bankCardNumber = bankCardNumber; }
    public String getValidDate() { return validDate; }
    public void setValidDate(String validDate) { this.validDate = validDate; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public BankCardType getBankCardType() { return bankCardType; }
    public void setBankCardType(BankCardType bankCardType) { this.bankCardType = bankCardType; }
    public String getHolderHame() { return holderName; }
    public void setHolderName(String holderName) { this.holderName = holderName; }
}
