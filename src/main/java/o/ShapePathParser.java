/*
 * Parses Lottie shape path data into a start point, a closed flag and a list of cubic curve
 * segments. It accepts a bare object or one wrapped in an array, reads the vertices from v, the in
 * tangents from i, the out tangents from o and the closed flag from c, and then turns each pair of
 * adjacent vertices into a segment whose control points are the tangents offset from their
 * vertices.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ShapePathParser implements ValueParser<ShapePathData> {
    private static final JsonReader.NameOptions NAMES = JsonReader.NameOptions.of("c", "v", "i", "o");
    /**
     * Single shared instance; the class has no state and its constructor is private.
     */
    public static final ShapePathParser INSTANCE = new ShapePathParser();

    private ShapePathParser() {
    }

    @Override // o.ValueParser
    public final ShapePathData parse(JsonReader reader, float f) throws IOException {
        JsonReader.Token token = reader.peek();
        // An optional surrounding array is entered here and closed after the object.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        java.util.List<PointF> list = null;
        java.util.List<PointF> list2 = null;
        java.util.List<PointF> list3 = null;
        boolean z = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                z = reader.nextBoolean();
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        list3 = PointListReader.readPoints(reader, f);
                    }
                } else {
                    list2 = PointListReader.readPoints(reader, f);
                }
            } else {
                list = PointListReader.readPoints(reader, f);
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required; c may be absent, and the path then counts as open.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // With no vertices the result is an open path starting at (0,0) with no segments, even if
        // c was true.
        if (list.isEmpty()) {
            return new ShapePathData(new PointF(), false, Collections.emptyList());
        }
        // One curve segment per consecutive vertex pair, plus one back to the start when closed.
        int size = list.size();
        PointF pointF = list.get(0);
        ArrayList arrayList = new ArrayList(size);
        // Indexing assumes the in and out tangent lists are at least as long as the vertex list.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = list.get(i);
            int i2 = i - 1;
            PointF pointF3 = list.get(i2);
            PointF pointF4 = list3.get(i2);
            PointF pointF5 = list2.get(i);
            // Example: vertex 0 at (0,0) with out tangent (1,0) and vertex 1 at (4,0) with in
            // tangent (-1,0) give control points (1,0) and (3,0) and end at (4,0).
            PointF controlPoint1 = PointUtils.addPoints(pointF3, pointF4);
            PointF controlPoint2 = PointUtils.addPoints(pointF2, pointF5);
            arrayList.add(new CubicCurveSegment(controlPoint1, controlPoint2, pointF2));
        }
        if (z) {
            PointF pointF6 = list.get(0);
            int i3 = size - 1;
            PointF pointF7 = list.get(i3);
            PointF pointF8 = list3.get(i3);
            PointF pointF9 = list2.get(0);
            // The closing segment leaves the last vertex along its out tangent and reaches the
            // first vertex along that vertex's in tangent.
            PointF closingControlPoint1 = PointUtils.addPoints(pointF7, pointF8);
            PointF closingControlPoint2 = PointUtils.addPoints(pointF6, pointF9);
            arrayList.add(new CubicCurveSegment(closingControlPoint1, closingControlPoint2, pointF6));
        }
        return new ShapePathData(pointF, z, arrayList);
    }
}
