package o

/** A cell of a finance table row: the same value cell the statement rows are built from. */
typealias FinanceCell = FinancialMetric
