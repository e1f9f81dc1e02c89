/*
 * Contract for attaching a Portfolio or a PortfolioListener to a StockCode.
 */
package o;

public interface StockCodeHandler {

    void applyPortfolio(StockCode stockCode, Portfolio portfolio);
    void setListener(StockCode stockCode, PortfolioListener listener);
}
