/*
 * Collects payment parameters in a builder whose setters each store one field and return the same
 * builder, so calls chain; callers then read the public fields directly.
 */
package com.sys.washmashine.utils;

/** The parameters of a wallet payment order (deposit, monthly card, vouchers), built step by step. */
public class PayParamUtils {

    /**
     * Fields left unset keep Java defaults: new PayParamBuilder().setMoney(10).setCount(2) leaves
     * deposit at 0.0, subject null, and dealTerm, payType, strategyId and dealType at 0.
     */
    public static class PayParamBuilder {
        public double deposit;
        public double money;
        public int count;
        public String subject;
        public int dealTerm;
        public int payType;
        public int strategyId;
        public int dealType;

        public PayParamBuilder setDeposit(double deposit) {
            this.deposit = deposit;
            return this;
        }

        public PayParamBuilder setMoney(double money) {
            this.money = money;
            return this;
        }

        public PayParamBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public PayParamBuilder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public PayParamBuilder setDealTerm(int dealTerm) {
            this.dealTerm = dealTerm;
            return this;
        }

        public PayParamBuilder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public PayParamBuilder setStrategyId(int strategyId) {
            this.strategyId = strategyId;
            return this;
        }

        public PayParamBuilder setDealType(int dealType) {
            this.dealType = dealType;
            return this;
        }
    }
}
