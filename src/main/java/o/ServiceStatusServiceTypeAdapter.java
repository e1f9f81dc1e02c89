/*
 * Gson adapter that converts ServiceStatus.Service values to and from numeric name ids. write
 * picks the id for a constant by identity comparison and hands it to the NameIdWriter. read gets
 * an id from the NameIdReader and switches on it to return a constant. The two directions use
 * separate id tables.
 */
package o;

import com.torlavia.stockplus.core.model.status.ServiceStatus;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceStatusServiceTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {

  private com.google.gson.Gson gson;
  private NameIdWriter innerAdapter;
  private NameIdReader element;

  public ServiceStatusServiceTypeAdapter(com.google.gson.Gson gson, NameIdReader element, NameIdWriter innerAdapter) {
    this.gson = gson;
    this.element = element;
    this.innerAdapter = innerAdapter;
  }

  // Each service is written as a numeric name id.
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // Null is written as JSON null without consulting the NameIdWriter.
    if (value == null) {
      writer.nullValue();
      return;
    }

    // Identity comparisons are tried in order. A constant that matches none of the nine branches
    // is written as -1.
    innerAdapter.writeNameId(
        writer,value == ServiceStatus.Service.Social ? 349 : value == ServiceStatus.Service.Upbit ? 189 : value == ServiceStatus.Service.Trade ? 659 : value == ServiceStatus.Service.Ranking ? 638 : value == ServiceStatus.Service.UpbitNewSyncHolding ? 109 : value == ServiceStatus.Service.StockPlus ? 186 : value == ServiceStatus.Service.News ? 167 : value == ServiceStatus.Service.UpbitTrafficSyncHolding ? 506 : value == ServiceStatus.Service.UpbitTrafficUpdate ? 380 : -1
    );

  }


  @Override
  public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
    // Any id not listed in the switch, including one from an unknown constant, falls to the
    // default branch and yields null.
    int status = element.readNameId(reader);
    switch (status) {


      case 485:
        return ServiceStatus.Service.Ranking;


      case 491:
        return ServiceStatus.Service.UpbitTrafficUpdate;


      case 597:
        return ServiceStatus.Service.Trade;


      case 548:
        return ServiceStatus.Service.StockPlus;


      case 769:
        return ServiceStatus.Service.UpbitNewSyncHolding;


      case 132:
        return ServiceStatus.Service.Social;

      case 944:
        return ServiceStatus.Service.Upbit;

      case 38:
        return ServiceStatus.Service.News;

      case 842:
        return ServiceStatus.Service.UpbitTrafficSyncHolding;

      default:
        return null;
    }

  }

}
