package cylatec.utils;

import cylatec.Main;

import net.minecraft.world.GameRules;

/**
 * Integer gamerule access that creates missing rules and may write corrected values back into the
 * rules.
 */
public class GameRuleHelper {

	/**
	 * Returns the rule clamped to [min, max] and stores the clamped value in the rule, so later
	 * reads agree. A missing rule is created with def, and def is not clamped.
	 */
	public static int getGameruleIntBounded(GameRules rules, String rule, int def, int min, int max){
		GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
		if(ruleVal == null) {//This rule don't exist yet
			rules.field_82771_a.put(rule, new GameRules.Value(Integer.toString(def)));
			return def;
		}else if(ruleVal.field_82761_c < min){
			ruleVal.func_82757_a(Integer.toString(min));
			return min;
		}
		else if(ruleVal.field_82761_c > max){
			ruleVal.func_82757_a(Integer.toString(max));
			return max;
		}else return ruleVal.field_82761_c;
	}
	
	public static int getGameruleInt(GameRules rules, String rule, int def){//returns the integer value of the rule, creating it with the default if missing
		GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
		if(ruleVal == null) {//This rule don't exist yet
			rules.field_82771_a.put(rule, new GameRules.Value(Integer.toString(def)));
			return def;
		}else return ruleVal.field_82761_c;
	}
	
	/**
	 * @return True if no change was made. False if it created the rule with default value or if it was a bad value
	 */
	public static boolean validateGameruleInt(GameRules rules, String rule, int def, int min, int max){
		GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
		// Every change made by this method is logged, and each one returns false.
		if(ruleVal == null) {//This rule does not exist yet
			String str = Integer.toString(def);
			rules.field_82771_a.put(rule, new GameRules.Value(str));
			Main.LOGGER.info("Integer gamerule " + rule + " did not exist. Creating with default value " + str);
			return false;
		}else if(ruleVal.field_82761_c < min){
			String str = Integer.toString(min);
			ruleVal.func_82757_a(str);
			Main.LOGGER.info("Integer gamerule " + rule + " was below minimum. Setting to minimum value " + str);
			return false;
		}
		else if(ruleVal.field_82761_c > max){
			String str = Integer.toString(max);
			ruleVal.func_82757_a(str);
			Main.LOGGER.info("Integer gamerule " + rule + " was above maximum. Setting to maximum value " + str);
			return false;
		}else {
			// Rewrites the rule from its parsed integer, so its stored text matches the number
			// read.
			ruleVal.func_82757_a(Integer.toString(ruleVal.field_82761_c));
			return true;
		}
	}
	
	/**
	 * Same as above but with no bounds, so only a missing rule counts as a change.
	 */
	public static boolean validateGameruleInt(GameRules rules, String rule, int def){
		GameRules.Value ruleVal = (GameRules.Value) rules.field_82771_a.get(rule);
		if(ruleVal == null) {//This rule does not exist yet
			String str = Integer.toString(def);
			rules.field_82771_a.put(rule, new GameRules.Value(str));
			Main.LOGGER.info("Integer gamerule " + rule + " did not exist. Creating with default value " + str);
			return false;
		}else {
			ruleVal.func_82757_a(Integer.toString(ruleVal.field_82761_c));
			return true;
		}
	}
	
}
