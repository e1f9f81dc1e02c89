/*
 * Models the response that lists the stocks in one sector, with Gson filling data.stocks and
 * data.nextCursor from the "stocks" and "next_cursor" keys of the "data" object, on top of
 * whatever BaseResponse carries.
 */
package com.torlavia.stockplus.model.response;

import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.torlavia.stockplus.model.data.Stock;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 섹터에 속한 종목 리스트 response
 */
public class SectorsSectorCodeStocksResponse extends BaseResponse {

    @SerializedName("data")
    public Data data;

    /**
     * Data is a non-static inner class, so building one outside Gson needs an enclosing response
     * instance.
     */
    public class Data {

        /**
         * Stays null, not empty, when the key is absent.
         */
        @SerializedName("stocks")
        public List<Stock> stocks = null;
        @SerializedName("next_cursor")
        public String nextCursor;

        public List<Stock> getStocks() {
            return stocks;
        }

        public void setStocks(List<Stock> stocks) {
            this.stocks = stocks;
        }

        public String getNextCursor() {
            return nextCursor;
        }

        public void setNextCursor(String nextCursor) {
            this.nextCursor = nextCursor;
        }

    }


    public Data getData() {
        return data;
    }
}
