/*
 * Lottie content that combines the path content preceding it into one Path, according to the mode
 * of its MergePathsModel. absorbContent must run first: it moves the earlier content items out of
 * the shared contents list into pathContents. setContents passes the surrounding contents on to
 * each absorbed item, and getPath rebuilds the result from them on every call. Plain MERGE
 * concatenates the paths. The other modes split the items into a first path and a remainder path
 * and join those two with a Path.Op.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Merges paths according to the pathing rules.
 */
public final class MergePathsContent implements ContentItem, PathContentGroup {

    private final String name;
    private final Path firstPath = new Path();
    private final Path remainderPath = new Path();
    private final Path mergedPath = new Path();
    /**
     * Filled only by absorbContent; index 0 holds the item that stood directly before this one in
     * the contents list.
     */
    private final List<ContentItem> pathContents = new ArrayList<>();
    private final MergePathsModel model;

    public MergePathsContent(MergePathsModel model) {
        this.name = model.name;
        this.model = model;
    }

    @Override
    public void absorbContent(ListIterator<BaseRenderer> contentsIterator) {
        // Walk the contents list in reverse looking for MergePaths. When found, absorb all the
        // path content before it.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
            // no-op
        }

        // The scan runs backwards from this content, and every ContentItem found is added and
        // removed from the list. For a list [A, B, this], B becomes index 0 and A index 1. If this
        // is never found, the first loop consumes the iterator and nothing is absorbed.
        while (contentsIterator.hasPrevious()) {
            BaseRenderer previous = contentsIterator.previous();
            if (previous instanceof ContentItem) {
                pathContents.add(((ContentItem) previous));
                contentsIterator.remove();
            }
        }
    }

    @Override
    public void setContents(List<BaseRenderer> contentsBefore, List<BaseRenderer> contentsAfter) {
        // Forwards the same surrounding lists to each absorbed item in absorption order.
        for (int i = 0; i < pathContents.size(); i++) {
            pathContents.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public Path getPath() {
        // The same Path object is reset and returned on each call, so an earlier result is
        // overwritten by the next getPath.
        mergedPath.reset();
        // A hidden model yields an empty path, not null.
        if (model.hidden) {
            return mergedPath;
        }
        switch (model.mode) {
            case MERGE:
                // If the mode is merge, just combine all the content paths into a single shape.
                for (int i = 0; i < pathContents.size(); i++) {
                    mergedPath.addPath(pathContents.get(i).getPath());
                }
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE removes the first path from the remainder. With pathContents
                // [B, A], the result is A minus B.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
        }
        return mergedPath;
    }

    @Override
    public String getName() {
        return name;
    }

    private void applyOp(Path.Op op) {
        // The first content forms firstPath, all remaining contents are combined into
        // remainderPath, and the two are then merged with the given op.
        remainderPath.reset();
        firstPath.reset();
        // Indices run down to 1 but never reach 0, which is kept for firstPath. applyOp therefore
        // needs at least one content, or get(0) below throws.
        for (int i = pathContents.size() - 1; i > 0; i--) {
            ContentItem content = pathContents.get(i);

            // A group contributes each of its inner paths, walked in reverse and each transformed
            // by the group matrix. The local pathContents hides the field inside this block.
            if (content instanceof ContentGroup) {
                ContentGroup pathGroup = (ContentGroup) content;
                List<ContentItem> pathContents = pathGroup.findIgnoreUnknownProperties();
                for (int j = pathContents.size() - 1; j >= 0; j--) {
                    Path innerPath = pathContents.get(j).getPath();
                    TransformKeyframeAnimation transformAnimation = pathGroup.isCompatVectorFromResourcesEnabled;
                    Matrix innerMatrix;
                    // With no transform animation, the group's matrix is reset to identity and
                    // used, so inner paths keep their coordinates.
                    if (transformAnimation != null) {
                        innerMatrix = transformAnimation.aY_();
                    } else {
                        pathGroup.BuiltInFictitiousFunctionClassFactory.reset();
                        innerMatrix = pathGroup.BuiltInFictitiousFunctionClassFactory;
                    }
                    innerPath.transform(innerMatrix);
                    remainderPath.addPath(innerPath);
                }
            } else {
                remainderPath.addPath(content.getPath());
            }
        }

        // Unlike the remainder, the inner paths of a group at index 0 are added in forward order.
        ContentItem lastContent = pathContents.get(0);

        if (lastContent instanceof ContentGroup) {
            ContentGroup pathGroup = (ContentGroup) lastContent;
            List<ContentItem> pathContents = pathGroup.findIgnoreUnknownProperties();
            for (int j = 0; j < pathContents.size(); j++) {
                Path innerPath = pathContents.get(j).getPath();
                TransformKeyframeAnimation transformAnimation = pathGroup.isCompatVectorFromResourcesEnabled;
                Matrix innerMatrix;
                if (transformAnimation != null) {
                    innerMatrix = transformAnimation.aY_();
                } else {
                    pathGroup.BuiltInFictitiousFunctionClassFactory.reset();
                    innerMatrix = pathGroup.BuiltInFictitiousFunctionClassFactory;
                }
                innerPath.transform(innerMatrix);
                firstPath.addPath(innerPath);
            }
        } else {
            firstPath.set(lastContent.getPath());
        }

        // Writes the combination into mergedPath, which getPath then returns.
        mergedPath.op(firstPath, remainderPath, op);
    }
}
