package cylatec.api.data;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Dimensions that hurt or change what lives in them, by dimension id.
 */
public class DimensionRegistry {

	/**
	 * Dark dimensions and the damage they deal each time to anything without dark protection.
	 */
	public static final Map<Integer, Float> DARKDIMS = new HashMap<Integer, Float>();

	/**
	 * Hot dimensions and the heat damage they deal each time to anything not protected from it.
	 */
	public static final Map<Integer, Float> HEATDIMS = new HashMap<Integer, Float>();

	/**
	 * Light dimensions, whose creatures are now and then turned dark through DARKCONV, each with
	 * the id of the dark dimension it mirrors.
	 */
	public static final Map<Integer, Integer> LIGHTDIMS = new HashMap<Integer, Integer>();

	/**
	 * The converters tried, in order, on creatures of the light dimensions.
	 */
	public static final List<IDarkConversion> DARKCONV = new LinkedList<IDarkConversion>();
}
