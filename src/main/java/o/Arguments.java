package o;

/** The arguments object its Gson adapter (ArgumentsTypeAdapter) reads and writes, one field per JSON member. */
public class Arguments {
    public String city;
    public Integer count;
    public String label;
    public String url;
    public String email;
    public Double price;
    public String code;
    public double score;
    public int size;
    public String token;
    public String tag;
    public Double weight;
    public String state;
    public Boolean enabled;
    public String channel;
    public String note;
    public String path;
    public String title;
    public Double rating;
    public String summary;
    public double amount;
    public Long timestamp;
    public Double distance;
    public String category;
    public String description;
    public Integer level;
    public String district;
    public String shortEnglishName;
    public String country;
    public String region;
    public long duration;
    public Double width;
    public Double height;
    public String address;
    public String phone;
    public Double length;
    public String website;
}
