// Stand-in for the CoFH RF API's IEnergyHandler: something that both takes in and gives out RF energy.
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver {
}
