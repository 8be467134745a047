/*
 * Supplies a Koin definition that builds StocksViewModel, taking its PromoDtoRepository from the
 * same Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.dto.PromoDtoRepository
import com.lorrelix.checklist.ui.dto.stocks.StocksViewModel

val StocksViewModelFactory: org.koin.core.definition.Definition<StocksViewModel> =
    {
        StocksViewModel(
            repo = this.get<PromoDtoRepository>()
        )
    }
