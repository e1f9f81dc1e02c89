package o

/**
 * A company, as v1/company returns it by ticker symbol. No caller reads its fields yet, so none are declared.
 */
class Company
