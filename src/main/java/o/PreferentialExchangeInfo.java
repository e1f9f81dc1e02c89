package o;

/**
 * The preferential exchange section (preferentialExcsrc01) of an EXCAVL02 response, see
 * ExcavRpEvent; the callers read no fields of it.
 */
public class PreferentialExchangeInfo {
}
