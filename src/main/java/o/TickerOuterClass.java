package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TickerOuterClass {
  /**
   * <pre>
   * 거래소에 상장된 종목의 기본 정보를 정의합니다.
   * </pre>
   */
  public static final class Ticker extends
      GeneratedMessageLite<
          Ticker, Ticker.Builder> implements
      TickerOrBuilder {
    private Ticker() {}
    public static final int FRONTMODELINFO_FIELD_NUMBER = 1;
    public FrontModelProto.FrontModelInfo frontModelInfo_;

    public static final int TRADEPRICE_FIELD_NUMBER = 2;
    // 현재가
    public double tradePrice_;

    public static final int OPENINGPRICE_FIELD_NUMBER = 3;
    // 시가
    public double openingPrice_;

    public static final int HIGHPRICE_FIELD_NUMBER = 4;
    // 고가
    public double highPrice_;

    public static final int LOWPRICE_FIELD_NUMBER = 5;
    // 저가
    public double lowPrice_;

    public static final int PREVCLOSINGPRICE_FIELD_NUMBER = 6;
    // 전일 종가
    public double prevClosingPrice_;

    public static final int ACCTRADEPRICE24H_FIELD_NUMBER = 7;
    // 24시간 누적 거래대금
    public double accTradePrice24H_;

    public static final int ISTRADINGSUSPENDED_FIELD_NUMBER = 8;
    // 거래 정지 여부
    public boolean isTradingSuspended_;

    public static final int MARKETSTATE_FIELD_NUMBER = 9;
    // 거래 상태
    public int marketState_;

    public static final int MARKETWARNING_FIELD_NUMBER = 10;
    // 시장 경고 상태
    public int marketWarning_;

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Ticker, Builder> implements
        TickerOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Ticker();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "frontModelInfo_",
              "tradePrice_",
              "openingPrice_",
              "highPrice_",
              "lowPrice_",
              "prevClosingPrice_",
              "accTradePrice24H_",
              "isTradingSuspended_",
              "marketState_",
              "marketWarning_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002\u0000\u0003\u0000"
                + "\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0007\t\f\n\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Ticker> parser = PARSER;
          if (parser == null) {
            synchronized (Ticker.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Ticker>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Ticker DEFAULT_INSTANCE;
    static {
      Ticker defaultInstance = new Ticker();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Ticker.class, defaultInstance);
    }

    private static volatile Parser<Ticker> PARSER;

    public static Parser<Ticker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
